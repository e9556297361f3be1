package ui;

import android.view.View;

import app.dialogs.ConfirmDialog;
import app.dialogs.DrawingDialog;

/**
 * kind 1: the confirm dialog's area around its panel: cancels the dialog. Any other kind (3): the
 * drawing dialog's large brush.
 */
public final class BrushLargeHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public BrushLargeHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1:
                ((ConfirmDialog) target).cancel();
                break;
            default:
                DrawingDialog dialog = (DrawingDialog) target;
                dialog.smallBrush.setHighlight(0.0f);
                dialog.normalBrush.setHighlight(0.0f);
                dialog.largeBrush.setHighlight(1.0f);
                dialog.drawView.setPaintWidthDp(dialog.largeSize);
                break;
        }
    }
}
