/*
 * Supplies one thumbnail row per image, taking the row count from the static AppObject.imageCount
 * rather than from an item list. Each row first shows a placeholder drawable and then loads
 * baseUrl + "thumbnails/<n>.jpg", where n is the position plus one. Rows are recycled through a
 * ViewHolder kept as the row view's tag.
 */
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
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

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
		// The constructor adds no items, so the count comes only from imageCount. List position p
		// stands for image p + 1.
		return AppObject.imageCount;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) 
	{
		ViewHolder holder = new ViewHolder(this);
		// A new row stores its holder as the view tag, and a recycled row reads that tag back. Any
		// view passed in as convertView must therefore carry a ViewHolder tag.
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
		
		// With the URL built below, position 0 fetches thumbnails/1.jpg and position 4 fetches
		// thumbnails/5.jpg. The fetch uses disk caching only, with power-of-two downsampling.
		DisplayImageOptions options = new DisplayImageOptions.Builder().cacheInMemory(false)
				.cacheOnDisk(true)
				.imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
				.bitmapConfig(Bitmap.Config.ARGB_8888)
				.build();
		
		// Resetting to the placeholder first keeps a recycled row from showing the previous
		// position's thumbnail while the new one loads.
		holder.icon
        .setImageResource(R.drawable.abc_ab_bottom_solid_dark_holo);
		
		selectedPosition = position;
		// thumbnails are numbered from 1
		ImageLoader.getInstance().displayImage(AppObject.baseUrl + "thumbnails/" + (position + 1) + ".jpg", holder.icon, options);
		return convertView;
	}
}
