/*
 * Opens the list screen's menu dialog through the fragment's showMenuDialog whenever the menu
 * button is tapped.
 */
package com.app.fragment;

import android.view.View;

class ListMenuClickListener implements View.OnClickListener{
    final ImageListFragment fragment;

    ListMenuClickListener(ImageListFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.showMenuDialog();
    }
}
