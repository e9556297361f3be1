/*
 * ImageEditor category listener that acts only on a long press. For an unlocked category it opens
 * the picture dialog, and an ItemSelectCallback passes the picked item on. Clicks and item picks
 * are ignored.
 */
package app.editor;

import android.view.View;

import utils.ImageUtils;
import model.StickerCategory;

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
    public final void onClick(View view, StickerCategory stickerCategory) {
    }

    @Override
    public final void onLongClick(View view, StickerCategory stickerCategory) {
        if (!stickerCategory.unlocked) {
            return;
        }
        ImageUtils.showPictureDialog(this.owner.context, stickerCategory, null, new ItemSelectCallback(this));
    }
}
