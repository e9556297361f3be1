package app.editor;

import android.view.View;

import helpers.RandomPicker;

import model.StickerCategory;

/**
 * Only the random action does anything. Index and click events are ignored.
 */
public final class ItemSelectHandler implements StickerCategory.CategoryListener {
    public final PhotoFrameActivity host;

    public ItemSelectHandler(PhotoFrameActivity host) {
        this.host = host;
    }

    @Override
    public void onIndex(int index) {
    }

    @Override
    public void onCategoryClick(View cell, StickerCategory item) {
    }

    @Override
    public void onCategoryRandom(View cell, StickerCategory item) {
        // Locked categories get no random pick.
        if (!item.unlocked) {
            return;
        }

        RandomPicker.show(host.context, item, new ListenerForwarder(
                this));
    }
}
