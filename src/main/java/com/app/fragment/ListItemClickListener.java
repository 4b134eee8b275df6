package com.app.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.CalraVik.CarWallpaperBest31.core.MainActivity;

/**
 * Bridges the 0-based list position to the 1-based image id, so row 0 opens image 1. The cast
 * requires the host to be MainActivity.
 */
class ListItemClickListener implements AdapterView.OnItemClickListener
{
    final ImageListFragment fragment;

    /**
     * @param fragment fragment that holds the image list
     */
    ListItemClickListener(ImageListFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id)
    {
            // image ids start at 1
            ((MainActivity) fragment.getActivity()).showImageDetails(position + 1);
    }
}
