/*
 * One listener serves two buttons, chosen by kind. target is cast to the dialog that kind expects,
 * so a mismatched pair throws ClassCastException on tap, and any other kind does nothing.
 */
package app.dialogs;

import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import com.atsdev.seapictureframes.R;

/**
 * kind 0: the caption dialog's left-align button (the caption sits at the bottom left).
 * kind 3: the rewarded-ad dialog's buy button (RewardDialog2).
 */
public final class OnClickAction implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public OnClickAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                CaptionDialog dialog = (CaptionDialog) target;
                // The gravity is stored on the dialog, then applied twice: as the text gravity
                // inside the field and as its layout gravity in the parent, whose params must be
                // LinearLayout's for the cast to hold.
                dialog.textGravity = Gravity.BOTTOM | Gravity.START;
                view.startAnimation(AnimationUtils.loadAnimation(dialog.activity, R.anim.scale_press));
                dialog.captionInput.setGravity(dialog.textGravity);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) dialog.captionInput.getLayoutParams();
                layoutParams.gravity = dialog.textGravity;
                dialog.captionInput.setLayoutParams(layoutParams);
                break;
            case 3:
                // The rewarded-ad dialog's buy button.
                RewardDialog2 rewardDialog = (RewardDialog2) target;
                // The billing dialog gets a RewardBillingListener built on the reward dialog.
                new BillingDialog(rewardDialog.activity, new RewardBillingListener(rewardDialog)).show();
                break;
        }
    }
}
