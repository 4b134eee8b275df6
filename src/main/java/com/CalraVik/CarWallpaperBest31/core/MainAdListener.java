/*
 * MainActivity registers this listener on its interstitial ad. b() calls the superclass and then
 * finishes the activity, while a() and a(int) only call the superclass.
 */
package com.CalraVik.CarWallpaperBest31.core;

import com.google.android.gms.ads.a_2;

class MainAdListener extends a_2 {
	final MainActivity mainActivity;

	MainAdListener(MainActivity mainActivity) {
		this.mainActivity = mainActivity;
	}

	@Override
	public void a() {
		super.a();
	}

	@Override
	public void b() {
		super.b();
		mainActivity.finish();
	}

	@Override
	public void a(int errorCode) {
		super.a(errorCode);
	}
}
