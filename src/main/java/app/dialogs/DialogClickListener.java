/*
 * One click listener shared by three dialogs, switching on kind and casting the stored dialog to
 * match. Kind 0 calls a CustomDialog's button listener if one is set, and 1 applies and closes a
 * FrameDialog. Any other value shows a RewardDialog2's rewarded ad with a RewardHost for that
 * dialog.
 */
package app.dialogs;

import android.app.Dialog;
import android.view.View;
import com.google.android.gms.ads.rewarded.RewardedAd;
import dialogs.FrameDialog;

public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;

    public DialogClickListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0 -> {
                CustomDialog customDialog = (CustomDialog) dialog;
                if (customDialog.listener != null) {
                    customDialog.listener.onButtonClick();
                }
            }
            case 1 -> ((FrameDialog) dialog).applyAndClose();
            default -> {
                RewardDialog2 dialog = (RewardDialog2) this.dialog;
                RewardedAd rewardedAd = dialog.rewardedAd;
                // A null ad makes the click do nothing.
                if (rewardedAd != null) {
                    rewardedAd.show(dialog.activity, new RewardHost(dialog));
                }
            }
        }
    }
}
