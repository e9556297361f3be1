/*
 * ImageEditor category listener that reacts only to a long press. An unlocked category opens the
 * picture dialog, and ItemPickCallback adds the picked item as an overlay. Locked categories,
 * clicks and item picks are ignored.
 */
package app.editor;

import android.view.View;

import utils.ImageUtils;
import model.StickerCategory;

public final class ItemDialogListener
        implements StickerCategory.CategoryListener {
    public final ImageEditor owner;

    public ItemDialogListener(ImageEditor imageEditor) {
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
        ImageUtils.showPictureDialog(this.owner.context, stickerCategory, null, new ItemPickCallback(this));
    }
}
