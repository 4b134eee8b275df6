/*
 * Pages the image list backward by scrolling to the row just before the first visible one. It
 * wraps to the last row when the top is already shown.
 */
package com.app.fragment;

import android.view.View;

import com.CalraVik.CarWallpaperBest31.core.AppObject;

class ListPrevListener implements View.OnClickListener
{
    final ImageListFragment fragment;

    ListPrevListener(ImageListFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v)
    {
        int position = fragment.listView.getFirstVisiblePosition();
        // With rows 0 to 4 visible the target is -1. The list then jumps without animation to
        // imageCount - 1, for example row 19 for 20 images.
        position--;
        if (position >= 0)
        {
            fragment.listView.smoothScrollToPosition(position);
        }
        else
        {
            fragment.listView.setSelection(AppObject.imageCount - 1);
        }
    }
}
