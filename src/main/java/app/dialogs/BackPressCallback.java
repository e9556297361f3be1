/*
 * Ad callback for the rewarded ad in RewardDialog2, in which only the dismissal of the full-screen
 * ad has an effect. On dismissal it drops the ad, tells the listener the content is unlocked, and
 * removes the reward button. It then shows a close button wired to ActionClickListener2 with type
 * 4.
 */
package app.dialogs;

import android.view.View;

import com.atsdev.seapictureframes.R;
import com.github.nikartm.button.FitButton;

import app.ui.AccessoryCatalog;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class BackPressCallback extends FullScreenContentCallback {

    public final RewardDialog2.BackHandler owner;

    public BackPressCallback(RewardDialog2.BackHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        RewardDialog2 dialog = this.owner.dialog;
        // Clearing the reference leaves the dialog with no used ad object.
        dialog.rewardedAd = null;
        RewardDialog2.RewardDialogListener listener = dialog.listener;
        if (listener != null) {
            listener.onUnlocked();
        }
        // The button is both disabled and removed from the layout, so it cannot be tapped again.
        dialog.rewardButton.setEnabled(false);
        dialog.rewardButton.setVisibility(View.GONE);
        // Passing 0 here equals View.VISIBLE, the same state the direct setVisibility call below
        // gives.
        AccessoryCatalog.setVisibilityById(dialog, R.id.dialog_close, 0);
        FitButton btnClose = (FitButton) dialog.findViewById(R.id.dialog_close);
        if (btnClose != null) {
            btnClose.setVisibility(View.VISIBLE);
            btnClose.setOnClickListener(new ActionClickListener2(4, this));
        }
    }
}
