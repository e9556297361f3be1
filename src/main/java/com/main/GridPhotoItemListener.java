/*
 * Routes a sticker picked from a random-picture dialog to the grid photo screen. The "Arrow"
 * category adds an arrow, and any other category adds an overlay.
 */
package com.main;

import model.OverlayItem;
import model.StickerCategory;

import app.dialogs.RandomPictureDialog;

public final class GridPhotoItemListener implements RandomPictureDialog.RandomPickListener {
    public final GridPhoto_Activity.CategoryClickListener owner;
    public final StickerCategory item;

    @Override
    public void onPicked(int position, OverlayItem picked) {
        // The match is exact and case-sensitive, and item.name must be non-null.
        if(item.name.equals("Arrow")) {
            owner.outer.addArrow(picked);
        } else {
            owner.outer.addOverlay(picked);
        }
    }

    public GridPhotoItemListener(GridPhoto_Activity.CategoryClickListener owner, StickerCategory item) {
        this.owner = owner;
        this.item = item;
    }
}
