/*
 * Handles the negative button of MainActivity's feedback dialog and does nothing; AlertDialog
 * dismisses itself on button press.
 */
package com.CalraVik.CarWallpaperBest31.core;

import android.content.DialogInterface;

class FeedbackDismissListener implements DialogInterface.OnClickListener {
	final MainActivity mainActivity;

	FeedbackDismissListener(MainActivity mainActivity) {
		this.mainActivity = mainActivity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {}
}
