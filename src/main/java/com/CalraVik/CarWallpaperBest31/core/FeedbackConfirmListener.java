/*
 * Handles the positive button of MainActivity's feedback dialog. It reads AppObject.feedbackUrl at
 * click time and opens it with an ACTION_VIEW intent.
 */
package com.CalraVik.CarWallpaperBest31.core;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class FeedbackConfirmListener implements android.content.DialogInterface.OnClickListener {
	final MainActivity mainActivity;

	FeedbackConfirmListener(MainActivity mainActivity){
		this.mainActivity = mainActivity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		mainActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppObject.feedbackUrl)));
	}
}
