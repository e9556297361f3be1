/*
 * Check-change listener that adds or removes a black drop shadow on the holder's text view. It
 * saves the choice under "KEY_SHADOW_COLLAGE".
 */
package app.dialogs;

import android.graphics.Color;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;

import com.atsdev.seapictureframes.R;

public final class ShadowToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final TextHolder owner;

    public ShadowToggleListener(TextHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        buttonView.startAnimation(AnimationUtils.loadAnimation(owner.activity, R.anim.scale_press));
        if (isChecked) {
            // The shadow has a radius of 2 and is offset 1 pixel right and 1 pixel down.
            owner.textView.setShadowLayer(2.0f, 1.0f, 1.0f, Color.BLACK);
        } else {
            // A radius of 0 removes the shadow layer.
            owner.textView.setShadowLayer(0.0f, 0.0f, 0.0f, Color.BLACK);
        }
        // The choice is saved on every change, including ones made through setChecked in code.
        owner.settings.putBoolean("KEY_SHADOW_COLLAGE", isChecked);
    }
}
