/*
 * Opens FrameEditor's drawing dialog, which is built once with a callback and then reused. The
 * dialog's shown and cleared events hide and restore the top bar, the tools toggle, the bottom bar
 * and the hint, but only while the tools toggle is unchecked. A saved drawing is added as a bitmap
 * at its own size at 0,0. Before each show, the dialog gets the canvas width, the canvas height
 * and the canvas top on screen.
 */
package app.editor;

import android.graphics.Bitmap;
import android.view.View;

import app.ui.AccessoryCatalog;
import app.dialogs.DrawingDialog;
import model.StickerCategory;

/**
 * FrameEditor category listener that opens the drawing dialog. A click does the same as a long press.
 */
public final class ItemPopupListener implements StickerCategory.CategoryListener {

    public final FrameEditor owner;

    public ItemPopupListener(FrameEditor editor) {
        this.owner = editor;
    }

    @Override
    public final void onItemPicked(int position) {}

    @Override
    public final void onLongClick(final View view, StickerCategory stickerCategory) {
        if (owner.drawingDialog == null) {
            owner.drawingDialog = new DrawingDialog(owner.context, new DrawingDialog.DrawingCallback() {
                @Override
                public void onSaved(Bitmap bitmap) {
                    owner.addBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), 0, 0, false);
                }

                @Override
                public void onShown() {
                    if (!owner.toolsToggle.isChecked()) {
                        AccessoryCatalog.setVisibility(owner.topBar, View.GONE);
                        AccessoryCatalog.setVisibility(owner.toolsToggle, View.GONE);
                        AccessoryCatalog.setVisibility(owner.bottomBar, View.GONE);
                        AccessoryCatalog.setVisibility(owner.hintLabel, View.GONE);
                    }
                }

                @Override
                public void onCleared() {
                    if (!owner.toolsToggle.isChecked()) {
                        AccessoryCatalog.setVisibility(owner.topBar, View.VISIBLE);
                        AccessoryCatalog.setVisibility(owner.toolsToggle, View.VISIBLE);
                        AccessoryCatalog.setVisibility(owner.bottomBar, View.VISIBLE);
                        // A dismissed hint stays hidden while the bars come back.
                        if (owner.hintDismissed) return;
                        AccessoryCatalog.setVisibility(owner.hintLabel, View.VISIBLE);
                    }
                }
            });
        }
        // getLocationOnScreen fills x and then y, so index 1 is the top of the canvas in screen
        // pixels, which lets the dialog line up with the canvas.
        int[] location = new int[2];
        owner.canvasView.getLocationOnScreen(location);
        int top = location[1];
        owner.drawingDialog.setFrameBounds(owner.canvasView.getWidth(), owner.canvasView.getHeight(), top);
        owner.drawingDialog.show();
    }

    @Override
    public final void onClick(View view, StickerCategory stickerCategory) {
        onLongClick(view, stickerCategory);
    }
}
