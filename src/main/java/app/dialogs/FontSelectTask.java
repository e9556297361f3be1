package app.dialogs;

import android.graphics.Typeface;

import app.util.DialogHelper;

/**
 * Runs after a font row's press animation: hands the font to the picker's listener and closes the
 * picker.
 */
public final class FontSelectTask implements Runnable {
    public final int position;
    public final Typeface typeface;
    public final FontPickerDialog.FontAdapter holder;
    public final String fontName;

    public FontSelectTask(int position, Typeface typeface, FontPickerDialog.FontAdapter holder, String fontName) {
        this.position = position;
        this.typeface = typeface;
        this.holder = holder;
        this.fontName = fontName;
    }

    @Override
    public void run() {
        FontPickerDialog dialog = holder.dialog;
        dialog.listener.onFontSelected(typeface, position, fontName);
        DialogHelper.dismiss(dialog);
    }
}
