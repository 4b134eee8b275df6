/*
 * Shows a remote image in a crop view and sets the cropped area as the device wallpaper. onCreate
 * reads the url extra, shows a loading dialog, disables Apply and starts an asynchronous load.
 * CropLoadListener then fills the view and enables Apply again. onClick either closes the screen
 * or crops the image and applies it.
 */
package com.CalraVik.CarWallpaperBest31.core;

import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.CalraVik.CarWallpaperBest31.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.edmodo.cropper.CropImageView;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;

import java.io.IOException;

public class CropScreen extends ActionBarActivity implements View.OnClickListener{
	private String imageUrl;
	
	//ui
	
	CropImageView cropImageView;
	private Button cancelButton,applyButton;
	ProgressDialog loadingDialog;
	
	@Override
	protected void onCreate(Bundle savedInstanceState){
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.crop_layout);
		
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		
		Bundle extras = getIntent().getExtras();
		// The launching intent must carry extras with a "url" key. getExtras returns null when the
		// intent has no extras at all.
		imageUrl = extras.getString("url");
		getSupportActionBar().setTitle(AppObject.appTitle);
		
		cropImageView = (CropImageView) findViewById(R.id.CropImageView); 
		// Arguments 10 and 10 give a 1:1 ratio, so only their proportion matters.
		cropImageView.setAspectRatio(10, 10); 
		
		loadingDialog = new ProgressDialog(this);
		loadingDialog.setMessage("Loading");
		loadingDialog.show();
		
		cancelButton = (Button) findViewById(R.id.buttonCancel);
		cancelButton.setOnClickListener(this);
		
		applyButton = (Button) findViewById(R.id.buttonApply);
		applyButton.setOnClickListener(this);
		applyButton.setEnabled(false); // until the image has loaded
		
		// Skips the memory cache but keeps a disk copy. IN_SAMPLE_POWER_OF_2 lets decoding
		// downscale by 2, 4, 8 and so on, and ARGB_8888 keeps 4 bytes per pixel.
		DisplayImageOptions options = new DisplayImageOptions.Builder()
			.cacheInMemory(false)
			.cacheOnDisk(true)
			.imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
			.bitmapConfig(Bitmap.Config.ARGB_8888)
			.build();
			
		// loadImage returns at once, and CropLoadListener is called back when loading ends.
		ImageLoader.getInstance().loadImage(imageUrl,options,new CropLoadListener(this));
		    
	}

	
	@Override
	public void onClick(View view) {
		switch(view.getId()){
	    case R.id.buttonCancel:
	      this.finish();
	      break;
	    case R.id.buttonApply:
	    	WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);
	    	try {
	    		// Crops the region currently framed in the view. If setBitmap throws IOException,
	    		// the toast is skipped and the trace is only printed.
	    		wallpaperManager.setBitmap(cropImageView.getCroppedImage());
	    		Toast.makeText(this, R.string.wallpaper_setted, Toast.LENGTH_SHORT).show();
	    	} catch (IOException e) {
	    		e.printStackTrace();
	    	} 
	        break;
	    }
	}
}
