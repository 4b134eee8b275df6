/*
 * Handles the positive button of the detail screen's feedback dialog by starting a view intent for
 * AppObject.feedbackUrl. Whichever installed app handles that URL opens it.
 */
package com.app.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.CalraVik.CarWallpaperBest31.core.AppObject;

class DetailStoreListener implements DialogInterface.OnClickListener
{
    final DetailFragment fragment;

    /**
     * @param fragment fragment that opens the store page
     */
    DetailStoreListener(DetailFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        // The button index is ignored, because the shown code attaches this listener only as the
        // positive button.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(AppObject.feedbackUrl));
        fragment.startActivity(intent);
    }
}
