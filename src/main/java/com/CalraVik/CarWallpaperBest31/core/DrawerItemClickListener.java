/*
 * Opens the clicked drawer entry's URL in an ACTION_VIEW intent, using the AppInfo that the
 * adapter holds at that position.
 */
package com.CalraVik.CarWallpaperBest31.core;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import com.app.adapter.AppListAdapter;
import com.app.model.AppInfo;

class DrawerItemClickListener implements AdapterView.OnItemClickListener {
	final MainActivity mainActivity;

	DrawerItemClickListener(MainActivity mainActivity) {
		this.mainActivity = mainActivity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		// This cast needs the list's adapter to be an AppListAdapter, which MainActivity sets. Any
		// other adapter type throws ClassCastException.
		AppListAdapter arrayAdapter = (AppListAdapter) parent.getAdapter();
		AppInfo app = arrayAdapter.getItem(position);

		mainActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(app.getUrl())));
	}
}
