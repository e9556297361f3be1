/*
 * Right-aligns the caption dialog's input. It stores bottom-end gravity on the dialog, plays the
 * press animation, and applies that gravity both to the text inside the input and to the input's
 * place in its parent.
 */
package app.dialogs;

import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import com.atsdev.seapictureframes.R;

/**
 * kind 0: the caption dialog's right-align button (the caption sits at the bottom right).
 */
public final class UndoClick implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public UndoClick(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        CaptionDialog dialog = (CaptionDialog) target;
        dialog.textGravity = Gravity.BOTTOM | Gravity.END;
        view.startAnimation(AnimationUtils.loadAnimation(dialog.activity, R.anim.scale_press));
        dialog.captionInput.setGravity(dialog.textGravity);
        // The cast requires the input's parent to be a LinearLayout, and setting the params again
        // makes the new layout gravity take effect.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) dialog.captionInput.getLayoutParams();
        layoutParams.gravity = dialog.textGravity;
        dialog.captionInput.setLayoutParams(layoutParams);
    }
}
