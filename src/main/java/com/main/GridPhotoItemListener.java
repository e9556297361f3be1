package com.main;

import model.OverlayItem;
import model.StickerCategory;

import app.dialogs.RandomPictureDialog;

/**
 * Sends a picked item to the grid screen as an arrow if the category name is exactly "Arrow", and
 * as a sticker otherwise.
 */
public final class GridPhotoItemListener implements RandomPictureDialog.RandomPickListener {
    public final GridPhoto_Activity.CategoryClickListener owner;
    public final StickerCategory item;

    @Override
    public void onPicked(int position, OverlayItem object) {
        // item.name must not be null.
        if(item.name.equals("Arrow")) {
            owner.outer.addArrow(object);
        } else {
            owner.outer.addOverlay(object);
        }
    }

    public GridPhotoItemListener(GridPhoto_Activity.CategoryClickListener owner, StickerCategory item) {
        this.owner = owner;
        this.item = item;
    }
}
