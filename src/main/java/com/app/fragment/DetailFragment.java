/*
 * Shows one image chosen by the "id" argument and lets the user step, set or download it. The
 * fragment is the click listener for all five buttons, and onClick dispatches on the view id.
 * imageId is the shared state: onCreateView sets it, and the next, previous, setup and download
 * branches read or change it. onCreateView must therefore run before any click. The displayed
 * image comes from the thumbnails path, while setup and download use the "full/" path. Menu and
 * feedback dialog taps are delegated to the Detail*Listener classes.
 */
package com.app.fragment;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.app.DownloadManager.Request;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import com.CalraVik.CarWallpaperBest31.R;
import com.CalraVik.CarWallpaperBest31.core.AppObject;
import com.CalraVik.CarWallpaperBest31.core.CropScreen;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

@SuppressLint("NewApi")
public class DetailFragment extends Fragment implements View.OnClickListener{

	private ImageView imageView;
	/**
	 * 1-based id of the shown image, kept between 1 and AppObject.imageCount by the next and
	 * previous branches; it names both the thumbnail and the full file.
	 */
	private int imageId;
	private ImageButton nextButton;
	private ImageButton prevButton;
	private ImageButton menuButton;

	
	private ImageButton setupButton;
	private ImageButton downloadButton;
	
	/**
	 * Built once in onCreateView and reused for every next and previous load.
	 */
	private DisplayImageOptions displayOptions;
	
	  /**
	   * Reached from the menu's second item. The positive button opens the feedback URL, and the
	   * negative one only closes the dialog.
	   */
	  final void showFeedbackDialog() {
          AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
          builder.setMessage(R.string.feedback_message);
          builder.setPositiveButton(R.string.confirm_fedback, new DetailStoreListener(this));
          builder.setNegativeButton(R.string.dismiss_fedback, new DetailDismissListener(this));
          builder.create().show();
	  }
	/**
	 * Shows the options menu.
	 */
	public void showMenuDialog() 
	{	
	    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Taps are passed to DetailMenuListener by item index.
        builder.setItems(R.array.menu_array, new DetailMenuListener(this));
        builder.create().show();
	  }
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		Bundle bundle = getArguments();
		View rootView = inflater.inflate(
				R.layout.fragment_image_details_layout, container, false);
		
		AdView adView = (AdView)rootView.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder()
        .build();

		adView.loadAd(adRequest);
		
		imageView = (ImageView)rootView.findViewById(R.id.imageViewDetails);

		displayOptions = new DisplayImageOptions.Builder().cacheInMemory(false)
				.cacheOnDisk(true)
				.imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
				.bitmapConfig(Bitmap.Config.ARGB_8888)
				.build();
		
		
		// Bundle.getInt returns 0 when the "id" key is absent, which would request
		// thumbnails/0.jpg. Callers must put an int "id" in the arguments.
		imageId = bundle.getInt("id");
		ImageLoader.getInstance().displayImage(AppObject.baseUrl + "thumbnails/" + imageId + ".jpg", imageView, displayOptions);
		
		nextButton = (ImageButton)rootView.findViewById(R.id.buttonNext);
		nextButton.setOnClickListener(this);
		
		prevButton = (ImageButton)rootView.findViewById(R.id.buttonPrew);
		prevButton.setOnClickListener(this);
		
		menuButton = (ImageButton)rootView.findViewById(R.id.buttonMenu);
		menuButton.setOnClickListener(this);
		
		setupButton = (ImageButton)rootView.findViewById(R.id.buttonSetup);
		setupButton.setOnClickListener(this);
		
		downloadButton = (ImageButton)rootView.findViewById(R.id.buttonDownload);
		downloadButton.setOnClickListener(this);
		
		return rootView;
	}
	
	@SuppressLint("InlinedApi")
	@Override
	public void onClick(View v) 
	{
		Intent intent;
		switch (v.getId())
		{
		case R.id.buttonNext:
			imageId++;
			// Wraps forward: with imageCount 20, id 20 becomes 21 and resets to 1.
			if(imageId > AppObject.imageCount)
				imageId = 1;
			ImageLoader.getInstance().displayImage(AppObject.baseUrl + "thumbnails/" + imageId + ".jpg", imageView, displayOptions);
			break;
		case R.id.buttonPrew:
			imageId--;
			// Wraps backward: id 1 becomes 0 and resets to imageCount, for example 20.
			if(imageId == 0)
				imageId = AppObject.imageCount;
			ImageLoader.getInstance().displayImage(AppObject.baseUrl + "thumbnails/" + imageId + ".jpg", imageView, displayOptions);
			break;
		case R.id.buttonMenu:
			
			showMenuDialog();
			break;
		case R.id.buttonSetup:
			// CropScreen receives the full-size URL in the "url" extra, for example baseUrl +
			// "full/7.jpg" for id 7.
			intent = new Intent(getActivity(), CropScreen.class);
			intent.putExtra("url", AppObject.baseUrl + "full/" + imageId + ".jpg");
			getActivity().startActivity(intent);
			break;
		case R.id.buttonDownload:
			DownloadManager mgr = (DownloadManager) getActivity().getSystemService(Context.DOWNLOAD_SERVICE);
			
			// DownloadManager fetches the full-size file in the background and saves it as
			// <id>.jpg in the public Downloads directory. enqueue returns at once, so the toast
			// appears before the download finishes.
			Request request = new Request(
					Uri.parse(AppObject.baseUrl + "full/" + imageId + ".jpg"));
	
			request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, imageId + ".jpg");
			request.setDescription("Image Loading");
			// The completion notification is only requested above API level 11. Lower levels keep
			// DownloadManager's default visibility.
			if(Build.VERSION.SDK_INT > 11)
			request.setNotificationVisibility(Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
			// For id 7 the notification title is AppObject.appTitle followed by " 7".
			request.setTitle(AppObject.appTitle + " " + imageId);
			mgr.enqueue(request);
			
			
			Toast toast = Toast.makeText(getActivity(), R.string.download, Toast.LENGTH_LONG);
			int[] location = new int[2];
			
	        // The toast's gravity offsets are taken from the image view's on-screen x and y
	        // position.
	        imageView.getLocationOnScreen(location);
	        toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL, location[0], location[1]);
			toast.setDuration(4);
			toast.show();
			break;
		}
	}
}
