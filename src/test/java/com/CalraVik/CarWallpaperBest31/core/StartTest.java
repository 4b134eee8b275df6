/*
 * Two start-up tests: one checks that the served JSON fills AppObject's shared static fields and
 * the main screen's title, and the other checks that the app still reaches MainActivity when
 * nothing answers on the data port. There is no class rule here, so the first test starts and
 * stops the server itself.
 */
package com.CalraVik.CarWallpaperBest31.core;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void dataFromTheServerFillsTheAppAndMainOpens() throws Exception {
		// The server runs only for this test, and finally stops it even after a failed assertion,
		// so the other test sees no server.
		AppRun.serve();
		try {
			MainActivity main = AppRun.main();
			assertEquals("Best Car Wallpapers", AppObject.appTitle);
			assertEquals("http://127.0.0.1:8765/", AppObject.baseUrl);
			assertEquals(3, AppObject.imageCount);
			assertEquals("market://details?id=com.CalraVik.CarWallpaperBest31", AppObject.feedbackUrl);
			assertEquals(2, AppObject.moreAppsList.size());
			assertEquals("Truck Wallpaper", AppObject.moreAppsList.get(1).getTitle());
			assertEquals("Best Car Wallpapers", main.getTitle().toString());
		} finally {
			AppRun.stop();
		}
	}

	@Test
	public void mainOpensWhenTheServerCantBeReached() throws Exception {
		// With no server, the data load returns false, yet the launcher activity must still finish
		// and start MainActivity.
		Intent intent = AppRun.launch();
		assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
		// The test passes if starting MainActivity without loaded data throws nothing.
		Robolectric.buildActivity(MainActivity.class, intent).setup();
	}
}
