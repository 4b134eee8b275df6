/*
 * Shows the scrolling thumbnail list with a banner ad and next, previous and menu buttons. The
 * list uses ImageAdapter, whose row count is AppObject.imageCount. The list and each button get
 * their own listener object holding this fragment. Those listeners call back into the
 * package-visible listView, showMenuDialog and showFeedbackDialog. Tapping a row asks the hosting
 * MainActivity to show that image's details.
 */
package com.app.fragment;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;

import com.CalraVik.CarWallpaperBest31.R;
import com.app.adapter.ImageAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class ImageListFragment extends Fragment {

	/**
	 * Package-visible so ListNextListener and ListPrevListener can read the visible range and
	 * scroll the list.
	 */
	ListView listView;
	private ImageAdapter adapter;
	
	private ImageButton nextButton;
	private ImageButton prevButton;
	private ImageButton menuButton;
	
	  /**
	   * Reached from the menu's second item. The confirm button opens the feedback URL, and the
	   * dismiss button only closes the dialog.
	   */
	  final void showFeedbackDialog() {
          AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
          builder.setMessage(R.string.feedback_message);
          builder.setPositiveButton(R.string.confirm_fedback, new ListStoreListener(this));
          builder.setNegativeButton(R.string.dismiss_fedback, new ListDismissListener(this));
          builder.create().show();
	  }
	/**
	 * Shows the options menu.
	 */
	public void showMenuDialog() 
	{	
	    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setItems(R.array.menu_array, new ListMenuListener(this));
        builder.create().show();
	  }
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) 
	{
		View rootView = inflater.inflate(
				R.layout.fragment_image_list_layout, container, false);
		
		AdView adView = (AdView)rootView.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder()
        .build();

		adView.loadAd(adRequest);
		
		listView = (ListView)rootView.findViewById(R.id.listViewImage);
		
		// ImageAdapter overrides getView and inflates its own row layout, so the resource id
		// passed here does not shape the rows.
		adapter = new ImageAdapter(this.getActivity(), R.id.title);
		
		listView.setAdapter(adapter);
		
		// A tap on list position p opens image id p + 1.
		listView.setOnItemClickListener(new ListItemClickListener(this));
		
		nextButton = (ImageButton)rootView.findViewById(R.id.buttonNext);
		prevButton = (ImageButton)rootView.findViewById(R.id.buttonPrew);
		menuButton = (ImageButton)rootView.findViewById(R.id.buttonMenu);
		
		// Each listener keeps a reference to this fragment, so its click acts on this fragment's
		// list and dialogs.
		nextButton.setOnClickListener(new ListNextListener(this));
		prevButton.setOnClickListener(new ListPrevListener(this));
		menuButton.setOnClickListener(new ListMenuClickListener(this));
		
		return rootView;
	}

}
