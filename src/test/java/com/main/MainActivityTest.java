package com.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.atsdev.seapictureframes.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import org.robolectric.RuntimeEnvironment;
import android.preference.PreferenceManager;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void launcherShowsItsEntries() {
		MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertEquals("Frames", ((Button) home.findViewById(R.id.btnFrames)).getText().toString());
		assertEquals("Setting", ((Button) home.findViewById(R.id.btnSetting)).getText().toString());
	}

	// No ad loads: the label says so, up to three promoted apps fill the panels, and the banner goes a second later.
	@Test
	public void noAdShowsThePromoPanels() throws InterruptedException {
		MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(home.getString(R.string.FailtoloadAds), ((TextView) home.findViewById(R.id.tvwAds)).getText().toString());
		int[][] panels = {{R.id.adspanel1, R.id.adstitle1}, {R.id.adspanel2, R.id.adstitle2}, {R.id.adspanel3, R.id.adstitle3}};
		for (int[] panel : panels) {
			assertEquals(View.VISIBLE, home.findViewById(panel[0]).getVisibility());
			assertEquals(false, ((TextView) home.findViewById(panel[1])).getText().toString().isEmpty());
		}
		for (int i = 0; i < 30 && home.findViewById(R.id.bannerPanel).getVisibility() == View.VISIBLE; i++) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals(View.GONE, home.findViewById(R.id.bannerPanel).getVisibility());
	}

	// A stored purchase ("removead") means no banner and no promo panels from the start.
	@Test
	public void premiumUserGetsNoAds() {
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("removead", true).commit();
		MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.GONE, home.findViewById(R.id.bannerPanel).getVisibility());
		assertEquals(View.GONE, home.findViewById(R.id.adspanel1).getVisibility());
	}
}
