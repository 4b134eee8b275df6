package com.CalraVik.CarWallpaperBest31.core;

import android.graphics.Bitmap;
import android.view.View;

import com.b.a.b.a.a_2;

class CropLoadListener implements com.b.a.b.a.d {
	final CropScreen cropScreen;

	CropLoadListener(CropScreen cropScreen) {
		this.cropScreen = cropScreen;
	}

	@Override
	public void a(String imageUri, View view) {}

	@Override
	public void a(String imageUri, View view,
			Bitmap loadedImage) {
		cropScreen.cropImageView.setImageBitmap(loadedImage);
		cropScreen.loadingDialog.cancel();
	}

	@Override
	public void a(String imageUri, View view,
			a_2 failReason) {
		cropScreen.loadingDialog.cancel();
	}

	@Override
	public void b(String imageUri, View view) {}
}
