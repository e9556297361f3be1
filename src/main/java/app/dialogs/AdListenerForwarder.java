/*
 * Turns an ad prompt's accept and decline into the dialog listener's watch-ad and ad-closed calls.
 */
package app.dialogs;

public final class AdListenerForwarder {
    public final RewardDialog2 dialog;

    public final void onAdAccepted() {
        this.dialog.listener.onWatchAd();
    }

    public final void onAdDeclined() {
        this.dialog.listener.onAdClosed();
    }

    public AdListenerForwarder(RewardDialog2 rewardDialog2) {
        this.dialog = rewardDialog2;
    }
}
