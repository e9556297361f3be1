package app.editor;

import android.view.View;

import helpers.RandomPicker;

import model.StickerCategory;

/**
 * Adds random picks to the ImageEditor. Index and click events are ignored.
 */
public final class SelectionHandler implements StickerCategory.CategoryListener {
    public final ImageEditor activity;

    public SelectionHandler(ImageEditor activity) {
        this.activity = activity;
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

        RandomPicker.show(activity.context, item, new SelectionForwarder(this));
    }
}
