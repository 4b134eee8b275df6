package com.CalraVik.CarWallpaperBest31.core;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarActivity;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import com.CalraVik.CarWallpaperBest31.R;
import com.app.adapter.AppListAdapter;
import com.app.fragment.DetailFragment;
import com.app.fragment.ImageListFragment;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends ActionBarActivity {
	
	// counts how many times a user has opened the app in a single session
   // for the feedback display
   private static int launchCount = 0;
   private InterstitialAd interstitialAd;
   // A reference to the detail fragment
   private DetailFragment detailsFragment;
   // A reference to the fragment that displays the image list
   private ImageListFragment listFragment;
   // The details container in the layout
   private View detailsContainer;
   // the menu drawer of apps to promote
   private ListView drawerList;
   private DrawerLayout drawerLayout;
   private AppListAdapter drawerAdapter;
   
   // This feedback display asks the user if they would like to leave some feedback
   // The positive path opens the feedback URL. The negative path will dismiss the dialog.
   private void showFeedbackDialog() {
      AlertDialog.Builder feedbackDialog = new AlertDialog.Builder(this);
      feedbackDialog.setMessage(R.string.feedback_message);
      feedbackDialog.setPositiveButton(R.string.confirm_fedback, new FeedbackConfirmListener(this));
      feedbackDialog.setNegativeButton(R.string.dismiss_fedback, new FeedbackDismissListener(this));
      feedbackDialog.create().show();
   }
   

   /**
    * Builds a new fragment on each call. In two-pane layouts it goes beside the list; otherwise it
    * takes the list's place.
    */
   public void showImageDetails(int index){
   	detailsFragment = new DetailFragment();            
       Bundle args = new Bundle();                    
       args.putInt("id", index);                   
       detailsFragment.setArguments(args);                                        

		// A non-null container means the two-pane layout is in use.
		if (detailsContainer != null) {
			// If there is a container in the layout for the details, then we show the
			// details in both the container, and the list
			getSupportFragmentManager().beginTransaction().replace(R.id.content_frame_details, detailsFragment, FragmentTag.ImageDetails.toString()).commit();
		} else {
			// If there is no container in the layout for the details, just show the
			// details in the list
			getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, detailsFragment, FragmentTag.ImageDetails.toString()).commit();
		}
   }

   /**
    * Uses the same left edge as the menu toggle in onOptionsItemSelected.
    */
   public void openDrawer(){
      drawerLayout.openDrawer(Gravity.LEFT);
   }

   /**
    * Back is handled in order. First a single-pane details view returns to the list, since those
    * replaces use no back stack. Next a loaded interstitial is shown. Only otherwise does the
    * default exit run.
    */
   @Override
   public void onBackPressed(){
      //if the details replaced the list in a single-pane layout, we want to go back to the grid
		if ((detailsFragment != null
				&& detailsFragment.isVisible() && detailsContainer == null)) {
			getSupportFragmentManager().beginTransaction().replace(R.id.content_frame,
					listFragment, FragmentTag.ImageList.toString()).commit();
		}else if (this.interstitialAd.isLoaded()) {
			// Back does not finish here; MainAdListener.b() calls finish later.
			this.interstitialAd.show();
		}else {
			super.onBackPressed();
		} 
	}
   
   @Override
   protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.host_layout);
		
		// Loaded at creation so it can be ready by the time Back is pressed. It is never null once
		// onCreate has run.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getResources().getString(R.string.ads_id_int));
		
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitialAd.setAdListener(new MainAdListener(this));
		interstitialAd.loadAd(adRequest);
		
      // Requirements to show the feedback dialog
      launchCount++;
      // The count goes 1, 2, 3, then 4 shows the dialog and resets to 1. That puts the dialog on
      // the 4th, 7th and 10th creation.
      if (launchCount > 3) {
         showFeedbackDialog();
         // Reset the launch count so we don't show the dialog every time
         launchCount = 1;
      }

      drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
      getSupportActionBar().setTitle(AppObject.appTitle);
      
      drawerList = (ListView) findViewById(R.id.left_drawer);
      drawerList.setOnItemClickListener(new DrawerItemClickListener(this));
      
      drawerAdapter = new AppListAdapter(this, 0, AppObject.moreAppsList);
      drawerList.setAdapter(drawerAdapter);
      
      
      // Grab the list fragment, and restore state if necessary.
		listFragment = (ImageListFragment) getSupportFragmentManager().findFragmentByTag(FragmentTag.ImageList.toString()); 
		if(listFragment == null) {
			listFragment = new ImageListFragment();
		}
		
		// Reusing the same tag keeps a restored list fragment instead of stacking a second copy.
		getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, listFragment, FragmentTag.ImageList.toString()).commit();
		
		// If the details container exists, show the details
		detailsContainer = findViewById(R.id.content_frame_details);
		if(detailsContainer != null) {
			// Grab the details fragment, and restore state if necessary.
			detailsFragment = (DetailFragment) getSupportFragmentManager().findFragmentByTag(FragmentTag.ImageDetails.toString()); 
			if(detailsFragment == null) {
				detailsFragment = new DetailFragment();
				Bundle args = new Bundle();
            // Until a list item is picked, the two-pane layout shows the item with id 1.
            args.putInt("id", 1);  
            detailsFragment.setArguments(args); 
			}
			
			// Take the details fragment out first, then place it in the details container.
			getSupportFragmentManager().beginTransaction().remove(detailsFragment).commit();
			// Forces the removal to finish now. A fragment still added under its old container
			// cannot be placed into another container.
			getSupportFragmentManager().executePendingTransactions();
			getSupportFragmentManager().beginTransaction().replace(R.id.content_frame_details, detailsFragment, FragmentTag.ImageDetails.toString()).commit();
		} 
	}

   @Override
   public boolean onCreateOptionsMenu(Menu menu) {
      // Inflate the menu; this adds items to the action bar if it is present.
      getMenuInflater().inflate(R.menu.main, menu);
      // Returning true makes the inflated menu appear.
      return true;
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      switch (item.getItemId()) {
         case R.id.action_more_apps:
            // Toggles, so pressing the same item again closes the drawer.
            if (drawerLayout.isDrawerOpen(Gravity.LEFT)) {
               drawerLayout.closeDrawer(Gravity.LEFT);
            } else {
               drawerLayout.openDrawer(Gravity.LEFT);
            }

            return true;
         case R.id.action_feedback:
            showFeedbackDialog();
            return true;
         default:
            return super.onOptionsItemSelected(item);
      }
   }

}
