/*
 * Opens the drawing dialog for the paint tool, whether it is tapped or long-pressed. The dialog is
 * built once and kept on the editor, and each opening passes it the frame view's current width,
 * height and top edge on screen. A saved drawing is added as a full-size layer at 0, 0, and the
 * layer controls are hidden while the dialog is up.
 */
package app.blur;

import android.graphics.Bitmap;
import android.view.View;

import app.dialogs.DrawingDialog;

import model.StickerCategory;

import app.ui.AccessoryCatalog;

public final class PaintClickListener implements StickerCategory.CategoryListener {
    public final CollageEditorActivity activity;


    @Override
    public void onItemPicked(int position) {
    }

    @Override
    public void onClick(View view, StickerCategory item) {
        this.onLongClick(view, item);
    }

    @Override
    public void onLongClick(View view, StickerCategory item) {
        if (activity.drawingDialog == null) {
            activity.drawingDialog = new DrawingDialog(activity.hostActivity, new DrawingDialog.DrawingCallback() {
                @Override
                public void onCleared() {
                    // When hideLayerToggle is checked, onShown never hid the controls, so nothing
                    // is shown again.
                    if (!activity.hideLayerToggle.isChecked()) {
                        AccessoryCatalog.setVisibility(activity.layerList, View.VISIBLE);
                        AccessoryCatalog.setVisibility(activity.hideLayerToggle, View.VISIBLE);
                        AccessoryCatalog.setVisibility(activity.extraPanel, View.VISIBLE);
                        // The save-status icon comes back only while there are unsaved changes.
                        if (!activity.isSaved) {
                            AccessoryCatalog.setVisibility(activity.saveStatusIcon, View.VISIBLE);
                        }
                    }

                }


                @Override
                public void onSaved(Bitmap bitmap) {
                    activity.addBitmapLayer(bitmap, bitmap.getWidth(), bitmap.getHeight(), 0, 0, false);
                }

                @Override
                public void onShown() {
                    if (!activity.hideLayerToggle.isChecked()) {
                        AccessoryCatalog.setVisibility(activity.layerList, View.GONE);
                        AccessoryCatalog.setVisibility(activity.hideLayerToggle, View.GONE);
                        AccessoryCatalog.setVisibility(activity.extraPanel, View.GONE);
                        AccessoryCatalog.setVisibility(activity.saveStatusIcon, View.GONE);
                    }

                }
            });
        }

        // Measured on every opening rather than once, so a cached dialog still gets the frame's
        // current position and size.
        int[] location = new int[2];
        int y;
        activity.frameView.getLocationOnScreen(location);
        // location[1] is the top edge on screen; the x value in location[0] is not passed.
        y = location[1];
        activity.drawingDialog.setFrameBounds(activity.frameView.getWidth(), activity.frameView.getHeight(), y);
        activity.drawingDialog.show();
    }

    public PaintClickListener(CollageEditorActivity activity) {
        this.activity = activity;
    }
}
