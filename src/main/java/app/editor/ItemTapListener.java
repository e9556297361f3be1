/*
 * On a long click, opens a picture dialog for a category, but only if the category is unlocked. A
 * ChoiceForwarder built from this listener receives the choice. Clicks and onItemPicked do
 * nothing.
 */
package app.editor;

import android.view.View;

import utils.ImageUtils;
import model.StickerCategory;

public final class ItemTapListener implements StickerCategory.CategoryListener {
    public final FrameEditor editor;

    public ItemTapListener(FrameEditor frameEditor) {
        editor = frameEditor;
    }

    @Override
    public final void onClick(View view, StickerCategory overlayItem) {
    }

    @Override
    public final void onLongClick(View view, StickerCategory overlayItem) {
        if (overlayItem.unlocked) {
            ImageUtils.showPictureDialog(editor.activity, overlayItem, null, new ChoiceForwarder(this));
        }
    }

    @Override
    public final void onItemPicked(int position) {
    }
}
