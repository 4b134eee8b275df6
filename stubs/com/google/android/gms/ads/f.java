// Stand-in for Google Mobile Ads' InterstitialAd (obfuscated as f), which no registry here serves.
// Loading reports the ad loaded, or failed when there is no fill (as offline); showing has no ad
// to show, so it reports the ad closed at once, and without a loaded ad it does nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class f {
	/** No ad fills the next loads, as when offline; only tests set it. */
	public static boolean noFill;

	private a_2 listener = new a_2() {};
	private boolean loaded;

	public f(Context context) {}

	/** Sets the ad unit id. */
	public void a(String adUnitId) {}

	public void a(a_2 listener) {
		this.listener = listener;
	}

	/** Loads an ad. */
	public void a(AdRequest request) {
		loaded = !noFill;
		if (loaded) {
			listener.a();
		} else {
			listener.a(3); // no fill
		}
	}

	/** Whether an ad has loaded. */
	public boolean b() {
		return loaded;
	}

	/** Shows the loaded ad. */
	public void a() {
		if (loaded) {
			listener.b();
		}
	}
}
