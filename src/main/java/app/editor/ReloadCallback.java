/*
 * Reward dialog listener for a locked sticker category in FrameEditor. A positive answer refreshes
 * every category and redraws the category list. Dismissing the dialog opens the category, with no
 * check of whether it is unlocked. A negative answer does nothing.
 */
package app.editor;

import app.adapters.CategoryAdapter;
import app.dialogs.RewardDialog;
import model.StickerCategory;

import java.util.Iterator;

public final class ReloadCallback
        implements RewardDialog.RewardDialogListener {
    public final FrameEditor owner;
    public final StickerCategory item;

    public ReloadCallback(FrameEditor editor, StickerCategory stickerCategory) {
        this.owner = editor;
        this.item = stickerCategory;
    }

    @Override
    public final void onPositive() {
        Iterator<StickerCategory> categoryIterator = this.owner.categories.iterator();
        while (categoryIterator.hasNext())
            (categoryIterator.next()).refresh(this.owner.getBaseContext());
        ((CategoryAdapter) this.owner.categoryList.getAdapter()).notifyDataSetChanged();
    }

    @Override
    public final void onDismiss() {
        this.owner.openCategory(this.item);
    }

    @Override
    public final void onNegative() {
    }
}
