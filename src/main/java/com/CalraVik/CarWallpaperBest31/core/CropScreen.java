package com.CalraVik.CarWallpaperBest31.core;

import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.CalraVik.CarWallpaperBest31.R;
import com.b.a.b.f_2;
import com.edmodo.cropper.CropImageView;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.b_2;
import com.google.android.gms.ads.d_2;

import java.io.IOException;

public class CropScreen extends android.support.v7.a.f implements View.OnClickListener{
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
		b_2 adRequest = new d_2().a();
		mAdView.a(adRequest);
		
		Bundle extras = getIntent().getExtras();
		imageUrl = extras.getString("url");
		f().a(AppObject.appTitle);
		
		cropImageView = (CropImageView) findViewById(R.id.CropImageView); 
		cropImageView.a(10, 10); 
		
		loadingDialog = new ProgressDialog(this);
		loadingDialog.setMessage("Loading");
		loadingDialog.show();
		
		cancelButton = (Button) findViewById(R.id.buttonCancel);
		cancelButton.setOnClickListener(this);
		
		applyButton = (Button) findViewById(R.id.buttonApply);
		applyButton.setOnClickListener(this);
		
		com.b.a.b.d_2 options = new f_2()
			.a(false)
			.b(true)
			.a(com.b.a.b.a.e.IN_SAMPLE_POWER_OF_2)
			.a(Bitmap.Config.ARGB_8888)
			.a();
			
		com.b.a.b.g.a().a(imageUrl,options,new CropLoadListener(this));
		    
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
	    		wallpaperManager.setBitmap(cropImageView.getCroppedImage());
	    		Toast.makeText(this, R.string.wallpaper_setted, Toast.LENGTH_SHORT).show();
	    	} catch (IOException e) {
	    		e.printStackTrace();
	    	} 
	        break;
	    }
	}
}
