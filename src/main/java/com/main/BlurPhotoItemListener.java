package com.main;

import app.blur.CollageEditorActivity;
import app.dialogs.RandomPictureDialog;

import model.OverlayItem;
import model.StickerCategory;

/**
 * Sends a picked item to the photo screen as an arrow or as a sticker, depending on the category
 * it came from.
 */
public final class BlurPhotoItemListener implements RandomPictureDialog.RandomPickListener {
    public final CollageEditorActivity.CategoryClickListener owner;
    public final StickerCategory item;

    @Override
    public void onPicked(int position, OverlayItem picked) {
        // The match on "Arrow" is exact and case-sensitive, and item.name must not be null. Any
        // other name goes to addPhotoLayer.
        if(this.item.name.equals("Arrow")) {
            this.owner.editor.showTintDialog(picked);
        } else {
            this.owner.editor.addPhotoLayer(picked);
        }
    }

    public BlurPhotoItemListener(CollageEditorActivity.CategoryClickListener owner, StickerCategory item) {

        this.owner = owner;
        this.item = item;
    }
}
