package app.dialogs;

/**
 * Relays both outcomes unchanged to RewardDialog2's listener, which must be non-null when either
 * one fires.
 */
public final class AdListenerForwarder implements RewardDialog.Listener {
    public final RewardDialog2 dialog;

    @Override
    public final void onAdAccepted() {
        this.dialog.listener.onAdAccepted();
    }

    @Override
    public final void onAdDeclined() {
        this.dialog.listener.onAdDeclined();
    }

    public AdListenerForwarder(RewardDialog2 rewardDialog2) {
        this.dialog = rewardDialog2;
    }
}
