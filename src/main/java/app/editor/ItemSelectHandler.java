/*
 * Category listener for the frame editor that acts only on a long press. A locked category is
 * ignored, and an unlocked one opens a picture dialog whose pick is added to the editor as an
 * overlay through ListenerForwarder. Item picks and plain clicks do nothing.
 */
package app.editor;

import android.view.View;

import utils.ImageUtils;

import model.StickerCategory;

public final class ItemSelectHandler implements StickerCategory.CategoryListener {
    public final FrameEditor host;

    public ItemSelectHandler(FrameEditor host) {
        this.host = host;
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

        ImageUtils.showPictureDialog(host.context, item, null, new ListenerForwarder(
                this));
    }
}
