/*
 * Runs the app through its launcher against the served data and prints what the main screen shows:
 * the title, the number of image rows, the image source of up to the first 3 rows, and the title
 * of each app in the drawer. It makes no assertions, so it fails only if starting the app or
 * reading the views throws.
 */
package com.CalraVik.CarWallpaperBest31.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.CalraVik.CarWallpaperBest31.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The README's start command: runs the app from its launcher and prints what its main screen shows. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@ClassRule
	public static final ExternalResource SERVER = AppRun.server();

	@Test
	public void start() throws Exception {
		MainActivity main = AppRun.main();
		System.out.println("title: " + main.getTitle());
		ListView list = main.findViewById(R.id.listViewImage);
		ListAdapter images = list.getAdapter();
		System.out.println("image rows: " + images.getCount());
		for (int row = 0; row < Math.min(3, images.getCount()); row++) {
			View view = images.getView(row, null, list);
			// ImageLoader records the key of the load it started for the view. getView must have
			// started a load, or the key is null.
			String key = ImageLoader.getInstance().getLoadingUriForView(
					(ImageView) view.findViewById(R.id.imageViewAdpter));
			// The part after the last '_' is cut off, which leaves the image address in the
			// printed line.
			System.out.println("row " + row + ": " + key.substring(0, key.lastIndexOf('_')));
		}
		ListView drawer = main.findViewById(R.id.left_drawer);
		for (int row = 0; row < drawer.getAdapter().getCount(); row++) {
			View view = drawer.getAdapter().getView(row, null, drawer);
			System.out.println("more apps: " + ((TextView) view.findViewById(R.id.textViewTitle)).getText());
		}
	}
}
