package app.dialogs;

import android.app.Dialog;

import common.PremiumUtils;

/**
 * The purchase listener of the locked-content dialogs (RewardDialog, RewardDialog2): once
 * everything is unlocked ("full", or "removead" where that unlocks all), their listener unlocks
 * every category and the dialog closes.
 */
public final class RewardBillingListener implements BillingDialog.Listener {
    public final Dialog dialog;

    public RewardBillingListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onAdsRemoved() {
        if (PremiumUtils.contentUnlocked) {
            onFullUnlocked();
        }
    }

    @Override
    public void onFullUnlocked() {
        if (dialog instanceof RewardDialog) {
            ((RewardDialog) dialog).listener.onPositive();
        } else if (((RewardDialog2) dialog).listener != null) {
            ((RewardDialog2) dialog).listener.onWatchAd();
        }
        dialog.dismiss();
    }
}
