/*
 * Counts down to the next rewarded ad on a RewardHost's dialog, writing the time left as mm:ss on
 * the reward button each second. When it ends it re-enables the button, sets the stored countdown
 * to -1, and either shows the ad prompt or starts a new load, then clears the dialog's timer
 * reference.
 */
package app.dialogs;

import android.os.CountDownTimer;

import com.atsdev.seapictureframes.R;

import java.util.concurrent.TimeUnit;

/** Shows the wait before the next rewarded ad on the dialog's button. */
public final class RewardCountdownTimer extends CountDownTimer {
    public final RewardHost owner;

    public RewardCountdownTimer(RewardHost owner, long millisInFuture) {
        super(millisInFuture, 1000L);
        this.owner = owner;
    }

    @Override public void onTick(long millisUntilFinished) {
        // Minutes and seconds are taken within the hour and the minute, so hours are dropped:
        // 125000 ms shows 02:05, and 3725000 ms also shows 02:05.
        owner.dialog.rewardButton.setText("" + String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
    }

    @Override public void onFinish() {
        owner.dialog.rewardButton.setEnabled(true);
        owner.dialog.prefs.setRewardCountdown(-1L);
        if (owner.dialog.rewardedAd != null) {
            owner.dialog.rewardButton.setText("Show Video Ad");
        } else {
            owner.dialog.rewardButton.setText(R.string.Loading);
            owner.dialog.loadRewardedAd();
        }
        owner.dialog.countDownTimer = null;
    }
}
