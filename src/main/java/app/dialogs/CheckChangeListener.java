/*
 * Relays a check box change to one of two screens, chosen by kind. Kind 0 treats target as a
 * CaptionDialog: it plays the press animation on the box and stores the checked state in the
 * dialog's strokeEnabled flag. Any other kind treats target as a CollageEditorActivity and toggles
 * its layer list. The target must match the kind, or the cast throws ClassCastException.
 */
package app.dialogs;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;

import com.atsdev.seapictureframes.R;

import app.blur.CollageEditorActivity;
import app.ui.AccessoryCatalog;

public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;
    
    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        switch (kind) {
        case 0:
            CaptionDialog dialog = (CaptionDialog) target;
            Animation anim = AnimationUtils.loadAnimation(dialog.activity, R.anim.scale_press);
            button.startAnimation(anim);
            dialog.strokeEnabled = isChecked;
            return;
        default:
            // Checked hides the layer list
            AccessoryCatalog.setVisibility(((CollageEditorActivity) target).layerList, (isChecked) ? View.GONE : View.VISIBLE);
            return;
        }
    }
    
    public CheckChangeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
