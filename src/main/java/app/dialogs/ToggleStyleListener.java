/*
 * Listens to the bold toggle of a caption dialog and restyles its input. It reads the italic
 * toggle so both styles combine on the dialog's base typeface.
 */
package app.dialogs;

import android.graphics.Typeface;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import com.atsdev.seapictureframes.R;

public final class ToggleStyleListener implements CompoundButton.OnCheckedChangeListener {
    public final CaptionDialog captionDialog;
    public final ToggleButton italicToggle;
    public ToggleStyleListener(CaptionDialog captionDialog, ToggleButton italicToggle) {
        this.captionDialog = captionDialog;
        this.italicToggle = italicToggle;
    }
    @Override
    public final void onCheckedChanged(CompoundButton boldToggle, boolean isBold) {


        // The press animation plays on every change, whether the toggle was checked or unchecked.
        boldToggle.startAnimation(AnimationUtils.loadAnimation(captionDialog.activity, R.anim.scale_press));

        // Bold and italic together give BOLD_ITALIC, one of them alone gives BOLD or ITALIC, and
        // neither gives NORMAL; for example, unchecking bold while italic is on leaves ITALIC.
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
