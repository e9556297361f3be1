package app.editor;

import android.view.View;

import utils.ImageUtils;
import model.StickerCategory;

/**
 * Long press opens the sticker picker only for enabled categories. Disabled ones ignore it. Taps
 * and position changes do nothing here.
 */
public final class ItemTapListener implements StickerCategory.CategoryListener {
    public final FrameEditor editor;

    public ItemTapListener(FrameEditor frameEditor) {
        editor = frameEditor;
    }

    @Override
    public final void onClick(View view, StickerCategory category) {
    }

    @Override
    public final void onLongClick(View view, StickerCategory category) {
        if (category.unlocked) {
            ImageUtils.showPictureDialog(editor.activity, category, null, new ChoiceForwarder(this));
        }
    }

    @Override
    public final void onItemPicked(int position) {
    }
}
