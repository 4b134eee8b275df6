// Stand-in for appcompat-v7's ActionBar, which no registry here serves: its title is the
// activity's title.
package android.support.v7.app;

import android.app.Activity;

public class ActionBar {
	private final Activity activity;

	ActionBar(Activity activity) {
		this.activity = activity;
	}

	public void setTitle(CharSequence title) {
		activity.setTitle(title);
	}
}
