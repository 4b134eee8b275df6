/*
 * Pages the image list forward by scrolling to the row just past the last visible one. It jumps
 * back to the top once that target would pass the end.
 */
package com.app.fragment;

import android.view.View;

import com.CalraVik.CarWallpaperBest31.core.AppObject;

class ListNextListener implements View.OnClickListener
{
    final ImageListFragment fragment;

    /**
     * @param fragment fragment that holds the image list
     */
    ListNextListener(ImageListFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v)
    {
        int position = fragment.listView.getLastVisiblePosition();
        // With imageCount 20 and rows 0 to 4 visible, the target is 5. If row 19 is already
        // visible, 20 is not below 20, so setSelection(0) jumps to the first row without
        // animation.
        position++;
        if(position < AppObject.imageCount)
        {
            fragment.listView.smoothScrollToPosition(position);
        }
        else
        {
            fragment.listView.setSelection(0);
        }
    }
}
