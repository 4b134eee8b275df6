// Stand-in for Google Mobile Ads' InterstitialAd, which no registry here serves. Loading reports
// the ad loaded, or failed when there is no fill (as offline); showing has no ad to show, so it
// reports the ad closed at once, and without a loaded ad it does nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	/** No ad fills the next loads, as when offline; only tests set it. */
	public static boolean noFill;

	private a_2 listener = new a_2() {};
	private boolean loaded;

	public InterstitialAd(Context context) {}

	public void setAdUnitId(String adUnitId) {}

	public void setAdListener(a_2 listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		loaded = !noFill;
		// Calls back at once, unlike the real ad, which loads asynchronously.
		if (loaded) {
			listener.a();
		} else {
			listener.a(3); // no fill
		}
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		if (loaded) {
			listener.b();
		}
	}
}
