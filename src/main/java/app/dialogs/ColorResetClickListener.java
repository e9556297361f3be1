/*
 * Handles a tap on the tint dialog's reset icon. It plays the press animation on the tapped view,
 * removes any color filter from the preview image and writes -1 into the dialog's color field.
 */
package app.dialogs;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.atsdev.seapictureframes.R;

public final class ColorResetClickListener implements View.OnClickListener {// The "reset" icon of the tint dialog
    public final ColorEditDialog dialog;
    public final ImageView imageView;

    @Override
    public void onClick(View v) {
        v.startAnimation(AnimationUtils.loadAnimation(dialog.activity, R.anim.scale_press));
        imageView.setColorFilter(null);
        dialog.color = -1;
    }

    public ColorResetClickListener(ColorEditDialog dialog, ImageView imageView) {
        this.dialog = dialog;
        this.imageView = imageView;
    }
}
