/*
 * Handles an item picked in ImageEditor's picture dialog by opening the editor's text dialog on
 * it. The dialog is created once with a BitmapResultListener and then reused; setItem runs after
 * show.
 */
package app.editor;

import app.dialogs.TextHolder;
import app.dialogs.RandomPictureDialog;
import model.OverlayItem;

public final class ItemSelectCallback
        implements RandomPictureDialog.RandomPickListener {
    public final ItemActionListener owner;

    public ItemSelectCallback(ItemActionListener itemActionListener) {
        this.owner = itemActionListener;
    }

    @Override
    public final void onPicked(int position, OverlayItem overlayItem) {
        ImageEditor imageEditor = this.owner.owner;
        if (imageEditor.imageDialog == null)  {
           imageEditor.imageDialog = new TextHolder(imageEditor, new BitmapResultListener(imageEditor));
        }
        imageEditor.imageDialog.show();
        imageEditor.imageDialog.setItem(overlayItem);
    }
}
