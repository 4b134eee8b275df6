package com.app.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.CalraVik.CarWallpaperBest31.R;
import com.CalraVik.CarWallpaperBest31.core.AppObject;
import com.b.a.b.a.e;
import com.b.a.b.d_2;
import com.b.a.b.f_2;
import com.b.a.b.g;

public class ImageAdapter extends ArrayAdapter
{
	private LayoutInflater inflater;
	private int selectedPosition = 0;
	
	public ImageAdapter(Context context, int resource) 
	{
		super(context, resource);
		
		inflater =(LayoutInflater)context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

	}

	@Override
	public int getCount() 
	{
		return AppObject.imageCount;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) 
	{
		ViewHolder holder = new ViewHolder(this);
		if(convertView == null)
		{
			
			convertView = inflater.inflate(R.layout.custom_image_row, parent, false);
			
			holder.icon = (ImageView) convertView
                    .findViewById(R.id.imageViewAdpter);
			convertView.setTag(holder);
		}
		else
		{
			holder = (ViewHolder) convertView.getTag();
		}
		
		d_2 options = new f_2().a(false)
				.b(true)
				.a(e.IN_SAMPLE_POWER_OF_2)
				.a(Bitmap.Config.ARGB_8888)
				.a();
		
		holder.icon
        .setImageResource(R.drawable.abc_ab_bottom_solid_dark_holo);
		
		selectedPosition = position;
		// thumbnails are numbered from 1
		g.a().a(AppObject.baseUrl + "thumbnails/" + (position + 1) + ".jpg", holder.icon, options);
		return convertView;
	}
}
