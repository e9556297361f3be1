/*
 * Takes a colour chosen in a ColorPickerDialog and applies it to the ColorEditDialog's preview
 * image, picking the blend from the index the same way ColorButtonListener does.
 */
package app.dialogs;

import android.graphics.PorterDuff;

public final class ColorPickListener implements ColorPickerDialog.OnColorSelectedListener {
    public final ColorEditDialog palette;
    public ColorPickListener(ColorEditDialog colorEditDialog) {
        this.palette = colorEditDialog;
    }
    @Override
    public void onColorSelected(int color) {
        // A colour of 0 (fully transparent black) is ignored, so the previous colour and filter
        // stay in place.
        if (color != 0) {
            palette.color  = color;
            palette.imageView.setColorFilter(palette.color);
            if (ColorEditDialog.currentIndex == 0) {
                palette.imageView.setColorFilter(palette.color);
            } else {
                palette.imageView.setColorFilter(palette.color, PorterDuff.Mode.MULTIPLY);
            }
        }
    }

}
