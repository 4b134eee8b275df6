/*
 * Binds a list of AppInfo items to rows. Each row shows the item's title and an icon loaded from
 * the item's icon URL through the shared Universal Image Loader instance. The list passed to the
 * constructor backs the adapter, and getView reads each row's item by position.
 */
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
import com.app.model.AppInfo;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class AppListAdapter extends ArrayAdapter<AppInfo> {

	private LayoutInflater inflater;
	
	public AppListAdapter(Context context, int resource, List objects) {
		super(context, resource, objects);
		
		// The inflater comes from the constructor's context and is used by every getView call to
		// build rows.
		inflater = LayoutInflater.from(context);
	}


	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		convertView = inflater.inflate(R.layout.custom_list_apps, parent, false);
		
		
		TextView title = (TextView)convertView.findViewById(R.id.textViewTitle);
		title.setText(getItem(position).getTitle());
		
		ImageView icon = (ImageView)convertView.findViewById(R.id.imageViewIcon);
		
		// Images are cached on disk but not in memory. They are decoded with power-of-two
		// downsampling into ARGB_8888, so a row scrolled back into view reloads from the disk
		// cache.
		DisplayImageOptions options = new DisplayImageOptions.Builder().cacheInMemory(false)
				.cacheOnDisk(true)
				.imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
				.bitmapConfig(Bitmap.Config.ARGB_8888)
				.build();
		
		
		// The load runs asynchronously, and the icon view receives the bitmap once it has been
		// fetched and decoded.
		ImageLoader.getInstance().displayImage(getItem(position).getIconUrl(), icon, options);
		
		return convertView;
	}

}
