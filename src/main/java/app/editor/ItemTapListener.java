package app.editor;

import android.view.View;

import helper.StickerHelper;
import model.StickerCategory;

/**
 * Long press opens the sticker picker only for enabled categories. Disabled ones ignore it. Taps
 * and position changes do nothing here.
 */
public final class ItemTapListener implements StickerCategory.CategoryListener {
    public final EditorScreen editor;

    public ItemTapListener(EditorScreen editorScreen) {
        editor = editorScreen;
    }

    @Override
    public final void onItemClick(View view, StickerCategory overlayItem) {
    }

    @Override
    public final void onItemLongPress(View view, StickerCategory overlayItem) {
        if (overlayItem.enabled) {
            StickerHelper.pick(editor.activity, overlayItem, new ChoiceForwarder(this));
        }
    }

    @Override
    public final void onPositionSelected(int i) {
    }
}
