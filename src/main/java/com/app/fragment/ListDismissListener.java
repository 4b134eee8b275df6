/*
 * Handles the negative button of the list screen's feedback dialog with an empty body, so the tap
 * only lets the dialog close.
 */
package com.app.fragment;

import android.content.DialogInterface;

class ListDismissListener implements DialogInterface.OnClickListener
{
    final ImageListFragment fragment;

    /**
     * @param fragment fragment that shows the dialog
     */
    ListDismissListener(ImageListFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
    }
}
