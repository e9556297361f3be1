/*
 * Selects the dialog's middle brush: clears the small and large brushes' highlight, highlights the
 * normal one and sets the draw view's stroke width to the dialog's medium size.
 */
package ui;

import android.view.View;

import app.dialogs.DrawingDialog;

/**
 * The drawing dialog's normal brush. kind is not read.
 */
public final class BrushNormalHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public BrushNormalHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // target must be a DrawingDialog, or the cast throws on the first click.
        DrawingDialog dialog = (DrawingDialog) target;
        dialog.smallBrush.setHighlight(0.0f);
        dialog.largeBrush.setHighlight(0.0f);
        dialog.normalBrush.setHighlight(1.0f);
        dialog.drawView.setPaintWidthDp(dialog.mediumSize);
    }
}
