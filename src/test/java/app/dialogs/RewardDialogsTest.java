package app.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.preference.PreferenceManager;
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

@RunWith(RobolectricTestRunner.class)
public class RewardDialogsTest {

	static String label(View fitButton) {
		return ((TextView) ((ViewGroup) fitButton).getChildAt(1)).getText().toString();
	}

	// A locked pack offers 5 trial uses; each use opens the pack and counts down, until none is left.
	@Test
	public void trialCountsDownToNone() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		final int[] opened = {0};
		RewardDialog.RewardDialogListener listener = new RewardDialog.RewardDialogListener() {
			public void onDismiss() { opened[0]++; }
			public void onNegative() { }
			public void onPositive() { }
		};
		for (int left = 5; left >= 0; left--) {
			RewardDialog dialog = new RewardDialog(activity, null, listener);
			dialog.show();
			dialog.showTrial("ID_FRAME_SEA");
			View trial = dialog.findViewById(R.id.dialog_negative);
			assertEquals("Trial (" + left + ")", label(trial));
			trial.performClick();
			assertEquals(left > 0, !dialog.isShowing());
		}
		assertEquals(5, opened[0]);
		assertEquals(0, PreferenceManager.getDefaultSharedPreferences(activity).getInt("TrialID_FRAME_SEA", 5));
	}

	// No ad network: the rewarded-ad dialog says the ad failed to load and its button stays at "Loading".
	@Test
	public void rewardedAdDialogShowsThatNoAdLoaded() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		RewardDialog2 dialog = new RewardDialog2(activity);
		dialog.show();
		dialog.updateItems(null);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Rewarded Failed To Load", ShadowToast.getTextOfLatestToast());
		assertEquals(activity.getString(R.string.Loading), label(dialog.rewardButton));
		dialog.rewardButton.performClick();
		assertTrue(dialog.isShowing());
		dialog.findViewById(R.id.dialog_bill).performClick();
		assertTrue(ShadowDialog.getLatestDialog() instanceof BillingDialog);
	}
}
