/*
 * Sends a sticker picked from a random-picture dialog to the photo frames screen. It becomes an
 * arrow for the "Arrow" category and an overlay otherwise.
 */
package com.main;

import model.OverlayItem;
import model.StickerCategory;

import app.dialogs.RandomPictureDialog;

public final class PhotoFramesItemListener implements RandomPictureDialog.RandomPickListener {
    public final PhotoFramesItem_Activity.CategoryClickListener owner;
    public final StickerCategory item;

    @Override
    public void onPicked(int position, OverlayItem picked) {
        // item.name must be non-null. Every other name goes to addOverlay.
        if (this.item.name.equals("Arrow")) {
            this.owner.outer.addArrow(picked);
        } else {
            this.owner.outer.addOverlay(picked);
        }
    }

    /**
     * Both fields are final, so the category is fixed for this listener's lifetime; a different
     * category needs a new listener.
     */
    public PhotoFramesItemListener(PhotoFramesItem_Activity.CategoryClickListener owner, StickerCategory item) {
        this.owner = owner;
        this.item = item;
    }
}
