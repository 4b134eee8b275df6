/*
 * Extends DataLoadTask for the splash screen. When the background work ends, it starts
 * MainActivity with FLAG_ACTIVITY_CLEAR_TOP and finishes the splash activity, so back navigation
 * does not return to it.
 */
package com.CalraVik.CarWallpaperBest31.core;

import android.content.Context;
import android.content.Intent;

import com.app.task.DataLoadTask;

class SplashLoadTask extends DataLoadTask {
	final SplashScreen splashScreen;

	SplashLoadTask(SplashScreen splashScreen, String url, Context context) {
		super(url, context);
		this.splashScreen = splashScreen;
	}

	protected void openMainActivity(Boolean result) {
		Intent mainIntent = new Intent(splashScreen.getApplicationContext(), MainActivity.class);
		mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		splashScreen.startActivity(mainIntent);    
		splashScreen.finish();
	}

	@Override
	protected void onPostExecute(Object result) {
		// The cast requires the task's result to be a Boolean or null.
		openMainActivity((Boolean)result);
	}
}
