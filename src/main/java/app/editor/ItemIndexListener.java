/*
 * Passes a random-picture pick to ColorApplyListener. Only the position is forwarded; the picked
 * item is dropped.
 */
package app.editor;

import app.dialogs.RandomPictureDialog;

import model.OverlayItem;

public final class ItemIndexListener implements RandomPictureDialog.RandomPickListener {
    public final ColorApplyListener owner;

    public ItemIndexListener(ColorApplyListener owner) {
        this.owner = owner;
    }

    @Override
    public void onPicked(int position, OverlayItem item) {
        owner.onItemPicked(position);
    }
}
