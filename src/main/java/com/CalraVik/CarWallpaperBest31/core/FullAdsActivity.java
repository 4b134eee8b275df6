/*
 * Activity whose onCreate only inflates full_ads_layout; it keeps no state and defines no handlers
 * itself.
 */
package com.CalraVik.CarWallpaperBest31.core;

import android.app.Activity;
import android.os.Bundle;

import com.CalraVik.CarWallpaperBest31.R;

public class FullAdsActivity extends Activity{
	
	@Override
	   protected void onCreate(Bundle savedInstanceState) {
	      super.onCreate(savedInstanceState);
	      setContentView(R.layout.full_ads_layout);
	   }
}
