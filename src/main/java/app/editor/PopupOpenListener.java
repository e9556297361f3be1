/*
 * Opens a drawing dialog over the ImageEditor canvas. The dialog is built once and reused. Its
 * callbacks hide the editor's controls when it is shown and bring them back when it is cleared,
 * but only while toolsToggle is unchecked. A saved drawing is added as a bitmap layer at the
 * canvas origin, at its own size. Before each show, the dialog's bounds are taken from photoView,
 * else frameView, else a square fallback.
 */
package app.editor;

import android.graphics.Bitmap;
import android.view.View;

import app.dialogs.DrawingDialog;

import model.StickerCategory;

public final class PopupOpenListener implements StickerCategory.CategoryListener {
    public final ImageEditor owner;

    public PopupOpenListener(ImageEditor owner) {
        this.owner = owner;
    }

    @Override
    public void onItemPicked(int position) {

    }

    @Override
    public void onClick(View view, StickerCategory category) {
        if (owner.drawingDialog == null) {
            owner.drawingDialog = new DrawingDialog(owner.activity, new DrawingDialog.DrawingCallback() {
                @Override
                public void onCleared() {
                    if (!owner.toolsToggle.isChecked()) {
                        app.ui.AccessoryCatalog.setVisibility(owner.topBar, View.VISIBLE);
                        app.ui.AccessoryCatalog.setVisibility(owner.toolsToggle, View.VISIBLE);
                        app.ui.AccessoryCatalog.setVisibility(owner.sideBar, View.VISIBLE);
                        app.ui.AccessoryCatalog.setVisibility(owner.menuButton, View.VISIBLE);
                        app.ui.AccessoryCatalog.setVisibility(owner.bottomBar, View.VISIBLE);
                        // On restore, actionButton comes back only if the owner has not marked it
                        // hidden. onShown hides it either way.
                        if (!owner.actionButtonHidden)
                            app.ui.AccessoryCatalog.setVisibility(owner.actionButton, View.VISIBLE);
                    }
                }

                @Override
                public void onShown() {
                    // Hides the same chrome that onCleared restores, under the same toggle
                    // condition.
                    if (!owner.toolsToggle.isChecked()) {
                        app.ui.AccessoryCatalog.setVisibility(owner.topBar, View.GONE);
                        app.ui.AccessoryCatalog.setVisibility(owner.toolsToggle, View.GONE);
                        app.ui.AccessoryCatalog.setVisibility(owner.sideBar, View.GONE);
                        app.ui.AccessoryCatalog.setVisibility(owner.actionButton, View.GONE);
                        app.ui.AccessoryCatalog.setVisibility(owner.menuButton, View.GONE);
                        app.ui.AccessoryCatalog.setVisibility(owner.bottomBar, View.GONE);
                    }
                }

                @Override
                public void onSaved(Bitmap bitmap) {
                    // The drawing keeps its full width and height and is placed at (0,0).
                    owner.addBitmap(bitmap,
                            bitmap.getWidth(), bitmap.getHeight(),
                            0, 0, false);
                }
            });
        }
        // Place the dialog over whichever canvas view exists
        int pos[] = new int[2];
        if (owner.photoView != null) {
            owner.photoView.getLocationOnScreen(pos);
            // Bounds use the view's width, height and on-screen y (pos[1]), so the dialog lines up
            // vertically with the view. The x position is not used.
            owner.drawingDialog.setBounds(owner.photoView.getWidth(), owner.photoView.getHeight(), pos[1]);
        } else if (owner.frameView != null) {
            owner.frameView.getLocationOnScreen(pos);
            owner.drawingDialog.setBounds(owner.frameView.getWidth(), owner.frameView.getHeight(), pos[1]);
        } else {
            // With no canvas view, a canvasSize square at offset 100 is used.
            owner.drawingDialog.setBounds(owner.canvasSize, owner.canvasSize, 100);
        }
        owner.drawingDialog.show();
    }

    @Override
    public void onLongClick(View view, StickerCategory category) {
        // A long click opens the same dialog.
        onClick(view, category);
    }
}
