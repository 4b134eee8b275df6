package com.CalraVik.CarWallpaperBest31.core;

import android.app.Application;

import com.CalraVik.CarWallpaperBest31.R;
import com.app.model.AppInfo;
import com.b.a.b.d_2;
import com.b.a.b.h;
import com.b.a.b.j;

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
   
   // Apps listed in the more-apps drawer.
   public static ArrayList<AppInfo> moreAppsList = new ArrayList<AppInfo>();
   
   @Override
   public void onCreate() {
      super.onCreate();
      
      File cacheDir = com.b.a.c.e.a(getApplicationContext());
      
      h config = new j(getApplicationContext())
         .a(3)
         .b(4)
         .a()
         .a(new com.b.a.a.b.a.c(10 * 1048576))
         .c(50 * 1048576)
         .d(13)
         .a(new com.b.a.a.a.a.c(cacheDir))
         .e(50 * 1048576)
         .f(100)
         .a(new com.b.a.a.a.b.b())
         .a(new com.b.a.b.d.a(getApplicationContext()))
         .a(d_2.t())
         .b()
         .c();
         
      com.b.a.b.g.a().a(config);
      appId = this.getString(R.string.app_id);    
   }
}
