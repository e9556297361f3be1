/*
 * Adds the item picked in the picture dialog as an overlay on the ImageEditor held by the
 * ItemDialogListener that opened the dialog.
 */
package app.editor;

import app.dialogs.RandomPictureDialog;
import model.OverlayItem;

public final class ItemPickCallback implements RandomPictureDialog.RandomPickListener {

    public final ItemDialogListener owner;

    public ItemPickCallback(ItemDialogListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onPicked(int position, OverlayItem overlayItem) {
        owner.owner.addOverlay(overlayItem);
    }
}
