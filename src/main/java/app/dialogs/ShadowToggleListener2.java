/*
 * Turns the caption preview's text shadow on or off from a check box and saves the choice for each
 * caption.
 */
package app.dialogs;

import android.graphics.Color;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;

import com.atsdev.seapictureframes.R;

import text.StringBuilderFactory;

public final class ShadowToggleListener2 implements CompoundButton.OnCheckedChangeListener {
    public final CaptionDialog captionDialog;
    
    // The shadow check box: a press animation, then the caption's text shadow on or off
    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        Animation anim = AnimationUtils.loadAnimation(this.captionDialog.activity, R.anim.scale_press);
        button.startAnimation(anim);
        if(isChecked){
            // Checked gives a black shadow with radius 3, offset 2 pixels right and 2 down; a
            // radius of 0 removes the shadow layer.
            this.captionDialog.captionInput.setShadowLayer(3f, 2f, 2f, Color.BLACK);
        }else{
            this.captionDialog.captionInput.setShadowLayer(0, 0, 0, Color.BLACK);
        }
        // The key joins SHADOW with the caption id, so caption 5 is saved under SHADOW5 and each
        // caption keeps its own setting.
        this.captionDialog.prefs.putBoolean(StringBuilderFactory.create("SHADOW").append(this.captionDialog.captionId).toString(), isChecked);
    }

    public ShadowToggleListener2(final CaptionDialog dialog){
        captionDialog = dialog;
    }
}
