/*
 * Applies a solid color picked in the color picker to the caption text, replacing any gradient.
 */
package app.dialogs;

import android.graphics.Color;

public final class CaptionColorListener implements ColorPickerDialog.OnColorSelectedListener {

    public final CaptionDialog dialog;

    public CaptionColorListener(CaptionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onColorSelected(int color) {
        // A transparent pick is ignored, leaving the current color or gradient as it was.
        if (color != Color.TRANSPARENT) {
            // A gradient is drawn through the paint's shader, which would override the plain text
            // color, so the shader is removed and gradientColors is cleared.
            if (dialog.captionInput.getPaint().getShader() != null) {
                dialog.captionInput.getPaint().setShader(null);
            }
            dialog.gradientColors = null;
            dialog.captionInput.setTextColor(color);
        }
    }
}
