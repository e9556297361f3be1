package app.dialogs;

import ui.ColorAdapter;

/**
 * The drawing dialog's colour row: the tapped colour becomes the brush colour.
 */
public final class PaintColorListener implements ColorAdapter.Listener {
    public final DrawingDialog dialog;

    public PaintColorListener(DrawingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onColorPicked(int color) {
        dialog.drawView.setPaintColor(color);
    }
}
