/*
 * Category listener for the image editor that acts only on a long press. Locked categories are
 * ignored, and an unlocked one opens a picture dialog whose pick becomes an overlay through
 * SelectionForwarder. Item picks and plain clicks do nothing.
 */
package app.editor;

import android.view.View;

import utils.ImageUtils;

import model.StickerCategory;

public final class SelectionHandler implements StickerCategory.CategoryListener {
    public final ImageEditor activity;

    public SelectionHandler(ImageEditor activity) {
        this.activity = activity;
    }

    @Override
    public void onItemPicked(int index) {
    }

    @Override
    public void onClick(View cell, StickerCategory item) {
    }

    @Override
    public void onLongClick(View cell, StickerCategory item) {
        if (!item.unlocked) {
            return;
        }

        ImageUtils.showPictureDialog(activity.context, item, null, new SelectionForwarder(this));
    }
}
