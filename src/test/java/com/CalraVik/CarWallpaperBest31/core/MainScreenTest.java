/*
 * Robolectric tests of the main screen against the data served on loopback: the image list and its
 * Next/Prev wrapping, details in place of the list or beside it on large screens, Back with the
 * interstitial, the menu, drawer and feedback dialogs, and the feedback prompt that repeats every
 * few starts. The static helpers shownWidth, details and tapRow are also used by DetailsTest, so
 * changing them affects both classes. Each test starts a fresh MainActivity, but AppObject and the
 * start count stay from earlier tests.
 */
package com.CalraVik.CarWallpaperBest31.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.CalraVik.CarWallpaperBest31.R;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
	static final String FEEDBACK_URL = "market://details?id=com.CalraVik.CarWallpaperBest31";

	@ClassRule
	public static final ExternalResource SERVER = AppRun.server();

	/** Width of the bitmap an image view shows: the placeholders' sizes tell them apart. */
	static int shownWidth(ImageView view) {
		// A view with no drawable, or with one that is not a bitmap, gives 0, so an await on a
		// width keeps waiting until the image has arrived.
		Drawable drawable = view.getDrawable();
		return drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap().getWidth() : 0;
	}

	static Fragment details(MainActivity main) {
		// The result is null while no details fragment has been added under this tag.
		return main.getSupportFragmentManager().findFragmentByTag(FragmentTag.ImageDetails.toString());
	}

	static void tapRow(MainActivity main, int row) {
		ListView list = main.findViewById(R.id.listViewImage);
		// The row must be laid out, because getChildAt takes a child index and not an adapter
		// position; both the position and the id passed are the row number.
		list.performItemClick(list.getChildAt(row), row, row);
		// Fragment transactions run on the main looper, so idling applies the one the tap posted
		// before the caller looks for the details.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void listHasARowForEachImageShowingItsThumbnail() throws Exception {
		MainActivity main = AppRun.main();
		ListView list = main.findViewById(R.id.listViewImage);
		// There is one row for each of the 3 images in the served data.
		assertEquals(3, list.getAdapter().getCount());
		// A null convertView makes the adapter build a new row. Row 1 holds image 2, whose
		// thumbnail is 300 + 2·2 = 304 wide.
		ImageView row = list.getAdapter().getView(1, null, list).findViewById(R.id.imageViewAdpter);
		AppRun.await(() -> shownWidth(row) == 304); // thumbnails/2.jpg
	}

	/** How far the image list has scrolled, in pixels (rows are 200 pixels high). */
	static int offset(ListView list) {
		// Example: first visible position 1 with its top at -50 gives 1·200 + 50 = 250. The list
		// must have at least one child.
		return list.getFirstVisiblePosition() * 200 - list.getChildAt(0).getTop();
	}

	/** Whether each visible row shows its thumbnail: one that comes in lays the list out again. */
	static boolean thumbnailsShown(ListView list) {
		for (int i = 0; i < list.getChildCount(); i++) {
			// The child at position p shows image p + 1, which is 300 + 2(p + 1) = 302 + 2p wide;
			// for example, the first child at position 0 must be 302 wide. Each child is cast
			// straight to ImageView, so each row must be an ImageView.
			if (shownWidth((ImageView) list.getChildAt(i)) != 302 + 2 * (list.getFirstVisiblePosition() + i)) {
				return false;
			}
		}
		return true;
	}

	@Test
	public void listNextAndPrevScrollAndWrapAtTheEnds() throws Exception {
		MainActivity main = AppRun.main();
		ListView list = main.findViewById(R.id.listViewImage);
		View next = main.findViewById(R.id.buttonNext);
		View prev = main.findViewById(R.id.buttonPrew);
		// Arriving thumbnails lay the list out again, so offsets are only compared once all
		// visible rows show their thumbnails.
		AppRun.await(() -> thumbnailsShown(list));
		next.performClick();
		AppRun.await(() -> offset(list) > 0);
		// Jumping to the last row and waiting until it is fully laid out gives the largest offset,
		// which is kept as end.
		list.setSelection(2);
		AppRun.await(() -> list.getLastVisiblePosition() == 2 && thumbnailsShown(list));
		int end = offset(list);
		prev.performClick();
		AppRun.await(() -> offset(list) < end);
		list.setSelection(2);
		AppRun.await(() -> offset(list) == end);
		// At the end, Next wraps round to the top.
		next.performClick();
		AppRun.await(() -> offset(list) == 0);
		// At the top, Prev wraps round to the end.
		prev.performClick();
		AppRun.await(() -> offset(list) == end);
	}

	@Test
	public void tappingARowShowsItsDetailsInPlaceOfTheListUntilBack() throws Exception {
		MainActivity main = AppRun.main();
		tapRow(main, 1);
		// Row 1 opens the image whose id is 2, because ids count from 1.
		assertEquals(2, details(main).getArguments().getInt("id"));
		assertTrue(details(main).isVisible());
		// The list is no longer in the view hierarchy while the details are shown.
		assertNull(main.findViewById(R.id.listViewImage));
		// Back undoes the fragment transaction, so the list comes back and the activity stays
		// open.
		main.onBackPressed();
		shadowOf(Looper.getMainLooper()).idle();
		assertNotNull(main.findViewById(R.id.listViewImage));
		assertFalse(main.isFinishing());
	}

	@Test
	@Config(qualifiers = "large")
	public void onALargeScreenTheDetailsShowBesideTheList() throws Exception {
		// On a large screen, image 1's details are shown from the start, inside
		// content_frame_details next to the list.
		MainActivity main = AppRun.main();
		assertEquals(1, details(main).getArguments().getInt("id"));
		tapRow(main, 1);
		assertEquals(2, details(main).getArguments().getInt("id"));
		assertEquals(main.findViewById(R.id.content_frame_details), details(main).getView().getParent());
		assertNotNull(main.findViewById(R.id.listViewImage));
		main.onBackPressed();
		// Nothing is on the back stack here, so Back finishes at once.
		assertTrue(main.isFinishing());
	}

	@Test
	public void backOnTheListShowsTheInterstitialThenFinishes() throws Exception {
		MainActivity main = AppRun.main();
		main.onBackPressed();
		assertTrue(main.isFinishing());
		// with no interstitial loaded, Back still leaves
		InterstitialAd.noFill = true;
		try {
			main = AppRun.main();
			main.onBackPressed();
			assertTrue(main.isFinishing());
		} finally {
			// The flag is static, so it is reset even when an assertion fails; otherwise later
			// tests would run with no fill.
			InterstitialAd.noFill = false;
		}
	}

	/** Answers the latest dialog with one of its buttons. */
	static void answer(int button) {
		// Idling runs whatever the button's handler posted, such as starting an activity, before
		// the caller checks.
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Lets the drawer slide, as its computeScroll does on each frame, until it settles. */
	static void settle(DrawerLayout drawer, boolean open) throws Exception {
		// Each pass of the await both calls computeScroll and moves the looper clock on by 50 ms,
		// so the slide goes forward until the drawer reaches the state asked for.
		AppRun.await(() -> {
			drawer.computeScroll();
			return drawer.isDrawerOpen(Gravity.LEFT) == open;
		});
	}

	/** The menu dialog: item 0 opens the drawer; item 1 asks for feedback, and only yes opens it. */
	static void useMenu(MainActivity main, View menuButton) throws Exception {
		DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
		menuButton.performClick();
		AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
		// The menu lists exactly 2 items.
		assertEquals(2, menu.getListView().getCount());
		shadowOf(menu).clickOnItem(0);
		// The drawer is left open, and the later menu taps do not check it again.
		settle(drawer, true);
		menuButton.performClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		answer(AlertDialog.BUTTON_NEGATIVE);
		// No answers leaves nothing started.
		assertNull(shadowOf(main).getNextStartedActivity());
		menuButton.performClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		answer(AlertDialog.BUTTON_POSITIVE);
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(FEEDBACK_URL, intent.getDataString());
	}

	@Test
	public void listAndDetailsMenuButtonsOpenTheDrawerOrAskForFeedback() throws Exception {
		MainActivity main = AppRun.main();
		useMenu(main, main.findViewById(R.id.buttonMenu));
		tapRow(main, 0);
		// After the tap, the details have their own menu button with the same id, and it must
		// behave the same as the list's.
		useMenu(main, details(main).getView().findViewById(R.id.buttonMenu));
	}

	@Test
	public void actionBarTogglesTheDrawerAndAsksForFeedback() throws Exception {
		MainActivity main = AppRun.main();
		DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
		Menu menu = new RoboMenu(main);
		// The options menu is filled into a RoboMenu, since no real action bar is drawn.
		main.onCreateOptionsMenu(menu);
		main.onOptionsItemSelected(menu.findItem(R.id.action_more_apps));
		settle(drawer, true);
		// Choosing more apps a second time closes the drawer again.
		main.onOptionsItemSelected(menu.findItem(R.id.action_more_apps));
		settle(drawer, false);
		// Feedback from the action bar skips the menu list and goes straight to the yes/no dialog.
		main.onOptionsItemSelected(menu.findItem(R.id.action_feedback));
		answer(AlertDialog.BUTTON_POSITIVE);
		assertEquals(FEEDBACK_URL, shadowOf(main).getNextStartedActivity().getDataString());
	}

	@Test
	public void drawerListsTheAppsAndOpensTheTappedOne() throws Exception {
		MainActivity main = AppRun.main();
		ListView apps = main.findViewById(R.id.left_drawer);
		// The served data lists 2 apps. Row 1 is Truck Wallpaper, whose 48-pixel-wide icon tells
		// its load apart from an empty view.
		assertEquals(2, apps.getAdapter().getCount());
		View row = apps.getAdapter().getView(1, null, apps);
		assertEquals("Truck Wallpaper", ((TextView) row.findViewById(R.id.textViewTitle)).getText().toString());
		AppRun.await(() -> shownWidth(row.findViewById(R.id.imageViewIcon)) == 48); // icons/2.png
		apps.performItemClick(row, 1, 1);
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://details?id=com.CalraVik.TruckWallpaper", intent.getDataString());
	}

	static boolean asksForFeedback(Intent intent) {
		// Dialogs are compared by identity: any new dialog shown during the start counts as
		// asking.
		Dialog before = ShadowDialog.getLatestDialog();
		Robolectric.buildActivity(MainActivity.class, intent).setup();
		return ShadowDialog.getLatestDialog() != before;
	}

	@Test
	public void theFourthStartAsksForFeedbackByItself() throws Exception {
		// One launch gives the intent for MainActivity, which every later start reuses.
		Intent intent = AppRun.launch();
		// other tests may have started MainActivity already: start it until it asks
		for (int starts = 1; !asksForFeedback(intent); starts++) {
			assertTrue(starts < 4);
		}
		// the count starts again at one
		assertFalse(asksForFeedback(intent));
		assertFalse(asksForFeedback(intent));
		assertTrue(asksForFeedback(intent));
	}

	@Test
	public void fullAdsActivityOpensWithItsLayout() {
		// Built with no intent, the activity must still set its layout, whose root is a
		// FrameLayout.
		FullAdsActivity ads = Robolectric.buildActivity(FullAdsActivity.class).setup().get();
		ViewGroup content = ads.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof FrameLayout);
	}
}
