package app.editor;

import android.view.View;

import helper.StickerHelper;
import model.StickerCategory;

public final class ShuffleListener implements StickerCategory.CategoryListener {
    public final EditorScreen editor;

    public ShuffleListener(EditorScreen category) {
        editor = category;
    }

    @Override
    public final void onItemClick(View view, StickerCategory overlayItem) {
    }

    /**
     * Long press opens the sticker picker only for enabled categories. The pick goes through
     * ItemSelectListener to the editor.
     */
    @Override
    public final void onItemLongPress(View view, StickerCategory overlayItem) {
        if (overlayItem.enabled) {
            StickerHelper.pick(editor.activity, overlayItem, new ItemSelectListener(this));
        }
    }

    @Override
    public final void onPositionSelected(int i) {
    }
}
