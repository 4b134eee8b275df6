/*
 * Handles the negative button of the detail screen's feedback dialog with an empty body, so the
 * tap only lets the dialog close.
 */
package com.app.fragment;

import android.content.DialogInterface;

class DetailDismissListener implements DialogInterface.OnClickListener
{
    final DetailFragment fragment;

    /**
     * @param fragment fragment that shows the dialog
     */
    DetailDismissListener(DetailFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
    }
}
