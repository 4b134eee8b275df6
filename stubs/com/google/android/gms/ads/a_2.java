// Stand-in for Google Mobile Ads' AdListener (obfuscated as a_2), which no registry here serves:
// a() is "ad loaded", b() "ad closed", a(int) "ad failed to load".
package com.google.android.gms.ads;

public abstract class a_2 {

	public void a() {}

	public void b() {}

	public void a(int errorCode) {}
}
