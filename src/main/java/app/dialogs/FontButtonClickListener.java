package app.dialogs;

import android.view.View;

/**
 * The caption dialog's font button: opens the font picker on the caption's current font.
 */
public final class FontButtonClickListener implements View.OnClickListener {
    public final CaptionDialog dialog;

    public FontButtonClickListener(CaptionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        FontPickerDialog picker = dialog.fontPicker;
        picker.selectedPosition = dialog.fontIndex;
        picker.pendingPosition = picker.selectedPosition;
        picker.show();
    }
}
