// Stand-in for Google Mobile Ads' InterstitialAd (obfuscated as f), which no registry here serves.
// Loading reports the ad loaded; showing has no ad to show, so it reports the ad closed at once.
package com.google.android.gms.ads;

import android.content.Context;

public class f {
	private a_2 listener = new a_2() {};

	public f(Context context) {}

	/** Sets the ad unit id. */
	public void a(String adUnitId) {}

	public void a(a_2 listener) {
		this.listener = listener;
	}

	/** Loads an ad. */
	public void a(AdRequest request) {
		listener.a();
	}

	/** Shows the loaded ad. */
	public void a() {
		listener.b();
	}
}
