// Stand-in for appcompat-v7's ActionBar (obfuscated as android.support.v7.a.a), which no registry
// here serves: its title is the activity's title.
package android.support.v7.a;

import android.app.Activity;

public class a {
	private final Activity activity;

	a(Activity activity) {
		this.activity = activity;
	}

	/** Sets the title. */
	public void a(CharSequence title) {
		activity.setTitle(title);
	}
}
