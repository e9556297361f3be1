/*
 * When a palette button is pressed, applies its colour to a preview image and stores it in the
 * owning ColorEditDialog's color field.
 */
package app.dialogs;

import android.graphics.PorterDuff;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.atsdev.seapictureframes.R;
import com.github.nikartm.button.FitButton;

public final class ColorButtonListener implements View.OnClickListener {

    public final ColorEditDialog palette;
    public final FitButton button;
    public final ImageView imageView;

    public ColorButtonListener(ColorEditDialog colorEditDialog,
                               FitButton button, ImageView imageView) {

        this.palette = colorEditDialog;
        this.button = button;
        this.imageView = imageView;
    }


    @Override
    public void onClick(View v) {
        v.startAnimation(AnimationUtils.loadAnimation(palette.activity,
                R.anim.scale_press));
        palette.color = button.getButtonColor();
        imageView.setColorFilter(palette.color);
        // The static currentIndex picks the blend. At index 0 the plain filter already set above
        // (SRC_ATOP) is kept, and any other index tints with MULTIPLY so the image's darker
        // shading still shows.
        if (ColorEditDialog.currentIndex == 0) {
            imageView.setColorFilter(palette.color);
        } else {
            imageView.setColorFilter(palette.color,
                    PorterDuff.Mode.MULTIPLY);
        }

    }
}
