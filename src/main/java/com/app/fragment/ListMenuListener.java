/*
 * Routes taps in the list menu dialog by item index. Index 0 calls openDrawer on the hosting
 * activity, which must be a MainActivity or the cast fails. Index 1 shows the fragment's feedback
 * dialog, and other indexes do nothing.
 */
package com.app.fragment;

import android.content.DialogInterface;

import com.CalraVik.CarWallpaperBest31.core.MainActivity;

class ListMenuListener implements DialogInterface.OnClickListener 
{
	final ImageListFragment fragment;
	
	ListMenuListener(final ImageListFragment fragment)
	{
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) 
	{
		switch(which)
		{
			case 0:
				((MainActivity) fragment.getActivity()).openDrawer();
			break;
			case 1:
				fragment.showFeedbackDialog();
	          	break;
		}
	}

}
