package com.CalraVik.CarWallpaperBest31.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import com.CalraVik.CarWallpaperBest31.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DetailsTest {

	@ClassRule
	public static final ExternalResource SERVER = AppRun.server();

	/** Starts the app and taps the first image: the details of image 1 replace the list. */
	static View details(MainActivity main) {
		MainScreenTest.tapRow(main, 0);
		return MainScreenTest.details(main).getView();
	}

	@Test
	public void nextAndPrevShowTheNextAndPreviousThumbnailWrappingAround() throws Exception {
		View details = details(AppRun.main());
		ImageView image = details.findViewById(R.id.imageViewDetails);
		// thumbnails/N.jpg is 300 + 2N pixels wide
		AppRun.await(() -> MainScreenTest.shownWidth(image) == 302);
		details.findViewById(R.id.buttonPrew).performClick();
		AppRun.await(() -> MainScreenTest.shownWidth(image) == 306);
		details.findViewById(R.id.buttonNext).performClick();
		AppRun.await(() -> MainScreenTest.shownWidth(image) == 302);
		details.findViewById(R.id.buttonNext).performClick();
		AppRun.await(() -> MainScreenTest.shownWidth(image) == 304);
	}

	@Test
	public void setupCropsTheFullImageAndSetsItAsTheWallpaper() throws Exception {
		MainActivity main = AppRun.main();
		details(main).findViewById(R.id.buttonSetup).performClick();
		// Setup starts CropScreen with the full image's address in the "url" extra rather than
		// applying the wallpaper itself.
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals("http://127.0.0.1:8765/full/1.jpg", intent.getStringExtra("url"));
		CropScreen crop = Robolectric.buildActivity(CropScreen.class, intent).setup().get();
		// The dialog closes once the load ends, whether the image loaded or failed, so both cases
		// below wait on it.
		AppRun.await(() -> !crop.loadingDialog.isShowing());
		// checkedPerformClick fails the test if the button is not shown or not enabled, so it also
		// proves that Apply was usable after a good load.
		shadowOf((View) crop.findViewById(R.id.buttonApply)).checkedPerformClick();
		Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(crop)).getBitmap(WallpaperManager.FLAG_SYSTEM);
		// The crop can't be wider than its source, so any width from 1 to 340 passes.
		assertTrue(wallpaper.getWidth() > 0 && wallpaper.getWidth() <= 340); // full/1.jpg is 340 wide
		assertEquals(crop.getString(R.string.wallpaper_setted), ShadowToast.getTextOfLatestToast());
		crop.findViewById(R.id.buttonCancel).performClick();
		assertTrue(crop.isFinishing());
		// an image that fails to load leaves nothing to apply
		intent.putExtra("url", "http://127.0.0.1:8765/full/9.jpg");
		CropScreen failed = Robolectric.buildActivity(CropScreen.class, intent).setup().get();
		AppRun.await(() -> !failed.loadingDialog.isShowing());
		assertFalse(failed.findViewById(R.id.buttonApply).isEnabled());
	}

	@Test
	public void downloadEnqueuesTheFullImageIntoDownloads() throws Exception {
		MainActivity main = AppRun.main();
		details(main).findViewById(R.id.buttonDownload).performClick();
		DownloadManager downloads = (DownloadManager) main.getSystemService(Context.DOWNLOAD_SERVICE);
		assertEquals(1, shadowOf(downloads).getRequestCount());
		DownloadManager.Request request = shadowOf(downloads).getRequest(0);
		assertEquals("http://127.0.0.1:8765/full/1.jpg", shadowOf(request).getUri().toString());
		assertEquals("Best Car Wallpapers 1", shadowOf(request).getTitle().toString());
		assertTrue(shadowOf(request).getDestination().getPath()
				.endsWith(Environment.DIRECTORY_DOWNLOADS + "/1.jpg"));
		assertEquals(main.getString(R.string.download), ShadowToast.getTextOfLatestToast());
	}
}
