// Stand-in for appcompat-v7's ActionBarActivity (obfuscated as android.support.v7.a.f), which no
// registry here serves: a FragmentActivity whose action bar is the platform's title.
package android.support.v7.a;

import android.support.v4.app.FragmentActivity;

public class f extends FragmentActivity {

	/** The action bar. */
	public a f() {
		return new a(this);
	}
}
