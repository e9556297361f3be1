package app.dialogs;

import android.graphics.Typeface;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import com.atsdev.seapictureframes.R;

/**
 * Attached to the bold toggle. It combines that toggle's state with the italic toggle to choose
 * the caption style.
 */
public final class ToggleStyleListener implements CompoundButton.OnCheckedChangeListener {
    public final CaptionDialog owner;
    public final ToggleButton toggle;
    public ToggleStyleListener(CaptionDialog owner, ToggleButton toggle) {
        this.owner = owner;
        this.toggle = toggle;
    }
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isBold) {

        final CompoundButton boldToggle = compoundButton;
        final CaptionDialog captionDialog = owner;
        final ToggleButton italicToggle = this.toggle;

        boldToggle.startAnimation(AnimationUtils.loadAnimation(captionDialog.activity, R.anim.scale_press));

        // Four cases: bold and italic gives BOLD_ITALIC, bold only gives BOLD, italic only gives
        // ITALIC, neither gives NORMAL. captionDialog.typeface is always the base, so the chosen
        // font is kept.
        if(isBold){
            if(italicToggle.isChecked()) {
                captionDialog.captionInput.setTypeface(captionDialog.typeface, Typeface.BOLD_ITALIC);
            }
            else {
                captionDialog.captionInput.setTypeface(captionDialog.typeface, Typeface.BOLD);
            }
        }
        else {
            if(italicToggle.isChecked()) {
                captionDialog.captionInput.setTypeface(captionDialog.typeface, Typeface.ITALIC);
            }else {
                captionDialog.captionInput.setTypeface(captionDialog.typeface, Typeface.NORMAL);
            }
        }
    }
}
