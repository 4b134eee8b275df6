package com.app.adapter;

import android.widget.ImageView;

/**
 * Keeps a row's image view so recycled rows can reach it without another lookup.
 */
public class ViewHolder 
{
	public ImageView icon;
	final ImageAdapter adapter;
	/**
	 * Ties the holder to its parent adapter.
	 * @param adapter parent adapter
	 */
	public ViewHolder(ImageAdapter adapter)
	{
		this.adapter = adapter;
	}
}
