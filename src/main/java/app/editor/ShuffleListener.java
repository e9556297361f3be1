/*
 * On a long click on an unlocked category, opens a picture dialog whose ItemSelectListener sends
 * the chosen item to the frame editor's selectItem. Locked categories, plain clicks and
 * onItemPicked do nothing.
 */
package app.editor;

import android.view.View;

import utils.ImageUtils;
import model.StickerCategory;

public final class ShuffleListener implements StickerCategory.CategoryListener {
    public final FrameEditor editor;

    public ShuffleListener(FrameEditor frameEditor) {
        editor = frameEditor;
    }

    @Override
    public final void onClick(View view, StickerCategory overlayItem) {
    }

    @Override
    public final void onLongClick(View view, StickerCategory overlayItem) {
        if (overlayItem.unlocked) {
            ImageUtils.showPictureDialog(editor.activity, overlayItem, null, new ItemSelectListener(this));
        }
    }

    @Override
    public final void onItemPicked(int position) {
    }
}
