/*
 * Applies a CaptionDialog's italic toggle to captionInput with the dialog's typeface. It reads the
 * given bold toggle's current state to pick one of four styles.
 */
package app.dialogs;

import android.graphics.Typeface;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import com.atsdev.seapictureframes.R;

public final class TypefaceToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final CaptionDialog dialogHost;
    public final ToggleButton boldToggle;

    public TypefaceToggleListener(CaptionDialog dialogHost, ToggleButton boldToggle) {
        this.dialogHost = dialogHost;
        this.boldToggle = boldToggle;
    }

    @Override
    public void onCheckedChanged(CompoundButton btn, boolean isItalic) {
        btn.startAnimation(AnimationUtils.loadAnimation(dialogHost.activity, R.anim.scale_press));
        boolean isBold = boldToggle.isChecked();
        // Style table: italic and bold give BOLD_ITALIC, italic alone ITALIC, bold alone BOLD,
        // neither NORMAL. The button also plays the press animation on every change.
        int style = Typeface.NORMAL;
        if (isItalic) {
            if (isBold) {
                style = Typeface.BOLD_ITALIC;
            } else {
                style = Typeface.ITALIC;
            }
        } else if (isBold) {
            style = Typeface.BOLD;
        }
        dialogHost.captionInput.setTypeface(dialogHost.typeface, style);
    }
}
