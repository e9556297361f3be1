package app.dialogs;

import android.graphics.Color;

/** Applies a picked colour to the text of a TextHolder. */
public final class TextColorListener implements ColorPickerDialog.OnColorSelectedListener {
    public final TextHolder holder;

    public TextColorListener(TextHolder holder) { this.holder = holder; }

    @Override
    public void onColorSelected(int color) {
        if (color != Color.TRANSPARENT) {
            // Drop any shader so the plain colour is visible
            if (holder.textView.getPaint().getShader() != null) {
                holder.textView.getPaint().setShader(null);
            }
            holder.textView.setTextColor(color);
        }
    }
}
