package app.dialogs;

import com.divyanshu.colorseekbar.ColorSeekBar;

/**
 * Keeps the dialog whose color seek bar it is registered on.
 */
public final class ColorChangeForwarder implements ColorSeekBar.a_2 {
    public final ColorPickerDialog dialog;

    public ColorChangeForwarder(ColorPickerDialog colorPickerDialog) {
        this.dialog = colorPickerDialog;
    }
}
