/*
 * Sets up process-wide state when the application starts. It configures and initialises the shared
 * ImageLoader singleton, which CropScreen later obtains through ImageLoader.getInstance() to fetch
 * images. It also loads the app id from resources. Its public static fields are shared settings
 * that activities read, such as appTitle, feedbackUrl and moreAppsList, but only appId is assigned
 * in this class.
 */
package com.CalraVik.CarWallpaperBest31.core;

import android.app.Application;

import com.CalraVik.CarWallpaperBest31.R;
import com.app.model.AppInfo;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;
import java.util.ArrayList;

public class AppObject extends Application {
   
   // Shared application settings
   
   public static String supportEmail;
   public static String feedbackUrl;
   public static String appTitle;
   public static int sessionCount;
   public static String shareUrl;
   public static String appId;
   public static String baseUrl;
   public static int imageCount;
   
   // Apps listed in the more-apps drawer.
   public static ArrayList<AppInfo> moreAppsList = new ArrayList<AppInfo>();
   
   @Override
   public void onCreate() {
      super.onCreate();
      
      // StorageUtils supplies the app's cache directory, which becomes the root folder of the
      // unlimited disk cache below.
      File cacheDir = StorageUtils.getCacheDirectory(getApplicationContext());
      
      // The sizes are in bytes: 10 * 1048576 gives a 10 MiB LRU memory cache, and each 50 *
      // 1048576 is 50 MiB.
      ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getApplicationContext())
         .threadPoolSize(3)
         .threadPriority(4)
         .denyCacheImageMultipleSizesInMemory()
         .memoryCache(new LruMemoryCache(10 * 1048576))
         .memoryCacheSize(50 * 1048576)
         .memoryCacheSizePercentage(13)
         .diskCache(new UnlimitedDiskCache(cacheDir))
         .diskCacheSize(50 * 1048576)
         .diskCacheFileCount(100)
         .diskCacheFileNameGenerator(new HashCodeFileNameGenerator())
         .imageDownloader(new BaseImageDownloader(getApplicationContext()))
         .defaultDisplayImageOptions(DisplayImageOptions.createSimple())
         .writeDebugLogs()
         .build();
         
      // init must run before any load call on the singleton, such as the one in CropScreen.
      // Application.onCreate runs before any activity is created, so that order holds.
      ImageLoader.getInstance().init(config);
      // The app_id string resource is copied into the shared static field each time the process
      // starts.
      appId = this.getString(R.string.app_id);    
   }
}
