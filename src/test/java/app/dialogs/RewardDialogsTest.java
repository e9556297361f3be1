/*
 * Exercises the rewarded-ad dialog under Robolectric with no ad network: how it reports a failed
 * load, and whether the reward button is enabled given the countdown kept in SettingsStore.
 * label() reads the text of a button's second child, where these tests expect the button's caption
 * to be.
 */
package app.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.atsdev.seapictureframes.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.util.SettingsStore;

@RunWith(RobolectricTestRunner.class)
public class RewardDialogsTest {

	/**
	 * Assumes the button is a ViewGroup whose child at index 1 is a TextView; any other layout
	 * throws a ClassCastException here.
	 */
	static String label(View fitButton) {
		return ((TextView) ((ViewGroup) fitButton).getChildAt(1)).getText().toString();
	}

	// No ad network: the rewarded-ad dialog says the ad failed to load and its button stays at "Loading".
	@Test
	public void rewardedAdDialogShowsThatNoAdLoaded() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		RewardDialog2 dialog = new RewardDialog2(activity);
		dialog.show();
		// Passing null to updateItems is expected to lead to the failed-load toast once the looper
		// runs.
		dialog.updateItems(null);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Rewarded Failed To Load", ShadowToast.getTextOfLatestToast());
		assertEquals(activity.getString(R.string.Loading), label(dialog.rewardButton));
		// With no ad loaded, a press must leave the dialog open, while the billing button opens a
		// BillingDialog.
		dialog.rewardButton.performClick();
		assertTrue(dialog.isShowing());
		dialog.findViewById(R.id.dialog_bill).performClick();
		assertTrue(ShadowDialog.getLatestDialog() instanceof BillingDialog);
	}

	// A reward wait that has passed lets the user watch again, also in a dialog made before.
	@Test
	public void aPassedRewardWaitFreesTheButton() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		SettingsStore store = new SettingsStore(activity);
		// A countdown 500 ms in the past means the wait is over, so the button must be enabled on
		// show.
		store.setRewardCountdown(System.currentTimeMillis() - 500);
		RewardDialog2 dialog = new RewardDialog2(activity);
		dialog.show();
		assertTrue(dialog.rewardButton.isEnabled());
		dialog.dismiss();
		// After dismiss, 1.5 s pass and the countdown is written again; showing the same dialog
		// object again must still leave the button enabled.
		Thread.sleep(1500);
		store.setRewardCountdown(System.currentTimeMillis() - 500);
		dialog.show();
		assertTrue(dialog.rewardButton.isEnabled());
	}
}
