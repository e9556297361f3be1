package app.dialogs;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * Told by the rewarded ad when its reward is earned: the listener unlocks, and the next ad waits
 * for the cooldown (stored as "CountdownRewand", counted down on the button).
 */
public final class RewardHost implements OnUserEarnedRewardListener {
    public static final long COOLDOWN = 5 * 60 * 1000L;
    public final RewardDialog2 dialog;

    public RewardHost(RewardDialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onUserEarnedReward(RewardItem reward) {
        dialog.prefs.setRewardCountdown(System.currentTimeMillis() + COOLDOWN);
        dialog.rewardButton.setEnabled(false);
        if (dialog.countDownTimer == null) {
            dialog.countDownTimer = new RewardCountdownTimer(this, COOLDOWN).start();
        }
        if (dialog.listener != null) {
            dialog.listener.onWatchAd();
        }
    }
}
