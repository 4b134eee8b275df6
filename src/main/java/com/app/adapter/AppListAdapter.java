package com.app.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.CalraVik.CarWallpaperBest31.R;
import com.app.model.AppItem;
import com.b.a.b.a.e;
import com.b.a.b.d_2;
import com.b.a.b.f_2;
import com.b.a.b.g;

import java.util.List;

public class AppListAdapter extends ArrayAdapter {

	private LayoutInflater inflater;
	
	public AppListAdapter(Context context, int resource, List objects) {
		super(context, resource, objects);
		
		inflater = LayoutInflater.from(context);
	}


	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		convertView = inflater.inflate(R.layout.custom_list_apps, parent, false);
		
		
		TextView title = (TextView)convertView.findViewById(R.id.textViewTitle);
		title.setText(((AppItem) getItem(position)).getTitle());
		
		ImageView icon = (ImageView)convertView.findViewById(R.id.imageViewIcon);
		
		d_2 options = new f_2().a(false)
				.b(true)
				.a(e.IN_SAMPLE_POWER_OF_2)
				.a(Bitmap.Config.ARGB_8888)
				.a();
		
		
		g.a().a(((AppItem)getItem(position)).getIconUrl(), icon, options);
		
		return convertView;
	}

}
