package app.dialogs;

import androidx.core.graphics.ColorUtils;

import com.divyanshu.colorseekbar.ColorSeekBar;

/**
 * Keeps the dialog whose color seek bar it is registered on.
 */
public final class ColorChangeForwarder implements ColorSeekBar.OnColorChangeListener {
    public final ColorPickerDialog dialog;

    public ColorChangeForwarder(ColorPickerDialog colorPickerDialog) {
        this.dialog = colorPickerDialog;
    }

    @Override
    public void onColorChangeListener(int color) {
        // The bar's colour goes to the listener as a preset button's does, with the alpha bar's value when shown.
        dialog.selectedColor = color;
        if (dialog.listener != null) {
            dialog.listener.onColorSelected(dialog.showAlpha ? ColorUtils.setAlphaComponent(color, dialog.alphaBar.getProgress()) : color);
        }
    }
}
