package app.editor;

import android.view.View;

import app.helpers.CategoryDialogs;
import app.model.StickerCategory;

/**
 * ImageEditor category listener; only clicks have any effect.
 */
public final class ItemActionListener
        implements StickerCategory.CategoryListener {
    public final ImageEditor owner;

    public ItemActionListener(ImageEditor imageEditor) {
        this.owner = imageEditor;
    }

    @Override
    public final void onItemPicked(int position) {
    }

    @Override
    public final void onOpen(View view, StickerCategory stickerCategory) {
    }

    @Override
    public final void onClick(View view, StickerCategory stickerCategory) {
        // Locked categories ignore clicks. For unlocked ones, the pick goes through
        // ItemSelectCallback into the image dialog.
        if (!stickerCategory.unlocked) {
            return;
        }
        CategoryDialogs.showRandomPicture(this.owner.context, stickerCategory, new ItemSelectCallback(this));
    }
}
