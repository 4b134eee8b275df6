/*
 * Receives the outcome of CropScreen's image load. On success it shows the bitmap in the crop view
 * and enables Apply. On both success and failure it closes the loading dialog, and start and
 * cancel events do nothing.
 */
package com.CalraVik.CarWallpaperBest31.core;

import android.graphics.Bitmap;
import android.view.View;

import com.CalraVik.CarWallpaperBest31.R;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

class CropLoadListener implements ImageLoadingListener {
	/**
	 * Reads CropScreen's package-private view and dialog fields directly, so the activity must
	 * create them before the load starts.
	 */
	final CropScreen cropScreen;

	CropLoadListener(CropScreen cropScreen) {
		this.cropScreen = cropScreen;
	}

	@Override
	public void onLoadingStarted(String imageUri, View view) {}

	@Override
	public void onLoadingComplete(String imageUri, View view,
			Bitmap loadedImage) {
		cropScreen.cropImageView.setImageBitmap(loadedImage);
		cropScreen.findViewById(R.id.buttonApply).setEnabled(true);
		cropScreen.loadingDialog.cancel();
	}

	@Override
	public void onLoadingFailed(String imageUri, View view,
			FailReason failReason) {
		cropScreen.loadingDialog.cancel();
	}

	@Override
	public void onLoadingCancelled(String imageUri, View view) {}
}
