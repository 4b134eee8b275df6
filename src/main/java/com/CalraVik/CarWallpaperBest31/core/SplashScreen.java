package com.CalraVik.CarWallpaperBest31.core;

import android.app.Activity;
import android.os.Bundle;

import com.CalraVik.CarWallpaperBest31.R;

public class SplashScreen extends Activity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// This SplashLoadTask loads the data from the configured url, then opens MainActivity
		SplashLoadTask loadTask = new SplashLoadTask(this, getString(R.string.url), this);
		// No layout is set here. The screen stays until the task finishes this activity.
		loadTask.execute();
	}
}
