/*
 * Robolectric tests of the launcher screen: each builds MainActivity through create, start and
 * resume, then checks its button labels, the fallback panels shown when no ad loads, the effect of
 * a stored purchase, and the intents its entries start, including the picker round trip into the
 * collage editor. The two PremiumUtils flags are static, so the after-hook clears them to keep one
 * test's purchase state out of the next.
 */
package com.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.atsdev.seapictureframes.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import org.robolectric.RuntimeEnvironment;
import android.preference.PreferenceManager;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * Runs after every test, whatever the activity set during it, so each test starts with both
	 * flags false.
	 */
	@After
	public void resetPurchases() {
		common.PremiumUtils.isPremium = false;
		common.PremiumUtils.contentUnlocked = false;
	}

	@Test
	public void launcherShowsItsEntries() {
		// setup() takes the activity through its lifecycle up to resume, so the views are inflated
		// and findable.
		MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertEquals("Frames", ((Button) home.findViewById(R.id.btnFrames)).getText().toString());
		assertEquals("Setting", ((Button) home.findViewById(R.id.btnSetting)).getText().toString());
	}

	// No ad loads: the label says so, up to three promoted apps fill the panels, and the banner goes a second later.
	@Test
	public void noAdShowsThePromoPanels() throws InterruptedException {
		MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Runs the tasks the activity posted to the main looper during setup, so the ads label has
		// its final text before the check.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(home.getString(R.string.FailtoloadAds), ((TextView) home.findViewById(R.id.tvwAds)).getText().toString());
		// Each pair is a panel id followed by the id of the title inside it.
		int[][] panels = {{R.id.adspanel1, R.id.adstitle1}, {R.id.adspanel2, R.id.adstitle2}, {R.id.adspanel3, R.id.adstitle3}};
		for (int[] panel : panels) {
			assertEquals(View.VISIBLE, home.findViewById(panel[0]).getVisibility());
			assertEquals(false, ((TextView) home.findViewById(panel[1])).getText().toString().isEmpty());
		}
		// Polls up to 30 times with 100 ms sleeps, about three seconds, and stops as soon as the
		// banner is no longer visible; if time runs out the assert below fails.
		for (int i = 0; i < 30 && home.findViewById(R.id.bannerPanel).getVisibility() == View.VISIBLE; i++) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals(View.GONE, home.findViewById(R.id.bannerPanel).getVisibility());
	}

	// A stored purchase ("removead") means no banner and no promo panels from the start.
	@Test
	public void premiumUserGetsNoAds() {
		// commit() writes synchronously, so the flag is stored before the activity reads
		// preferences as it is created.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("removead", true).commit();
		MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.GONE, home.findViewById(R.id.bannerPanel).getVisibility());
		assertEquals(View.GONE, home.findViewById(R.id.adspanel1).getVisibility());
	}

	// Each entry starts its screen; the collage entries go through the picker, whose "all_path" goes on as LIST_PHOTO.
	@Test
	public void entriesStartTheirScreens() {
		MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
		home.findViewById(R.id.btnWallpaper).performClick();
		assertEquals(WallpaperActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		home.findViewById(R.id.btnBlur).performClick();
		// The picker is started for a result, so it is read from the for-result queue, which also
		// keeps the intent needed to answer it.
		android.content.Intent pick = shadowOf(home).getNextStartedActivityForResult().intent;
		assertEquals("at.ACTION_MULTIPLE_PICK", pick.getAction());
		String[] paths = {"/sdcard/a.jpg"};
		// receiveResult delivers the answer to onActivityResult under the request code that went
		// with this intent.
		shadowOf(home).receiveResult(pick, android.app.Activity.RESULT_OK, new android.content.Intent().putExtra("all_path", paths));
		android.content.Intent editor = shadowOf(home).getNextStartedActivity();
		assertEquals(app.blur.CollageEditorActivity.class.getName(), editor.getComponent().getClassName());
		org.junit.Assert.assertArrayEquals(paths, editor.getStringArrayExtra("LIST_PHOTO"));
	}
}
