/*
 * Dispatches one shared click handler to several dialogs and screens, choosing the action by the
 * integer kind fixed at construction and casting the stored target to the type that kind expects.
 * Kind 0 moves a caption input to bottom-centre, kind 1 closes the exit dialog and finishes its
 * activity, kind 2 applies a random font to a text holder, kind 3 dismisses a frame dialog, and
 * kind 4 notifies and dismisses a reward dialog. Any other kind finishes a crop activity. The kind
 * and target must match, or the cast throws ClassCastException.
 */
package app.dialogs;

import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import com.atsdev.seapictureframes.R;
import com.main.Crop_Activity;

import java.util.Random;

import app.util.DialogHelper;
import dialogs.FrameDialog;

public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick; any value other than 0 to 4 falls to the default branch,
     * which expects a Crop_Activity target.
     */
    public final int kind;
    public final Object target;

    @Override
    public final void onClick( View view) {
        switch(this.kind) {
            case 0:
                CaptionDialog dialog = (CaptionDialog)this.target;
                // The gravity goes to both the text and its layout params.
                dialog.textGravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                // The press animation runs on the tapped view, not on the caption input.
                view.startAnimation(AnimationUtils.loadAnimation(dialog.activity, R.anim.scale_press));
                dialog.captionInput.setGravity(dialog.textGravity);
                // The cast requires the caption input to sit in a LinearLayout; setLayoutParams is
                // called again so the changed gravity takes effect.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)dialog.captionInput.getLayoutParams();
                layoutParams.gravity = dialog.textGravity;
                dialog.captionInput.setLayoutParams(layoutParams);
                break;
            case 1:
                ExitDialog exitDialog = (ExitDialog)this.target;
                // The dialog is dismissed before its activity is finished.
                DialogHelper.dismiss(exitDialog);
                exitDialog.activity.finish();
                return;
            case 2:
                TextHolder holder = (TextHolder)this.target;

                view.startAnimation(AnimationUtils.loadAnimation(holder.getContext(), R.anim.scale_bounce));
                // nextInt(size) gives an index from 0 to size minus one, so with three paths the
                // index is 0, 1 or 2; an empty fontPaths list makes nextInt throw
                // IllegalArgumentException.
                holder.fontIndex = (new Random()).nextInt(holder.picker.fontPaths.size());
                holder.fontName = holder.picker.fontPaths.get(holder.fontIndex);
                // Worked example: "fonts/A.ttf" becomes "A.ttf" and loads from "fonts/A.ttf".
                // Entry 4, "fonts2/B.otf", loads as it is and is labelled "5. B".
                holder.fontName = holder.fontName.replace("fonts/", "");
                holder.typeface = Typeface.createFromAsset(holder.activity.getAssets(), (holder.fontName.startsWith("fonts2/") ? "" : "fonts/") + holder.fontName);
                holder.textView.setTypeface(holder.typeface);
                // The label is the 1-based index followed by the name with any "fonts2/" prefix
                // and any ".ttf" or ".otf" removed.
                holder.fontButton.setText((holder.fontIndex + 1) + ". " + holder.fontName.replace("fonts2/", "").replace(".ttf", "").replace(".otf", ""));
                break;
            case 3:
                FrameDialog frameDialog = (FrameDialog)this.target;
                DialogHelper.dismiss(frameDialog);
                break;
            case 4:
                BackPressCallback callback = (BackPressCallback)this.target;
                // The listener may be null; the dialog is dismissed either way.
                RewardDialog2.RewardDialogListener listener = callback.owner.dialog.listener;
                if (listener != null) {
                    listener.onDismissed();
                }

                DialogHelper.dismiss(callback.owner.dialog);
                return;
            default:
                Crop_Activity activity = (Crop_Activity)this.target;
                activity.finish();
                break;
        }
    }
    public ActionClickListener2(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }
}
