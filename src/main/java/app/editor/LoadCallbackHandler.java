/*
 * Reward dialog listener for a locked sticker category in ImageEditor. A positive answer refreshes
 * every category against the context and redraws the category list. Dismissing the dialog opens
 * the category, with no check of whether it is unlocked. A negative answer does nothing.
 */
package app.editor;

import app.adapters.CategoryAdapter;
import app.dialogs.RewardDialog;
import model.StickerCategory;

import java.util.Iterator;

public final class LoadCallbackHandler
        implements RewardDialog.RewardDialogListener {
    public final ImageEditor activity;
    public final StickerCategory item;

    public LoadCallbackHandler(ImageEditor imageEditor, StickerCategory stickerCategory) {
        this.activity = imageEditor;
        this.item = stickerCategory;
    }

    @Override
    public final void onPositive() {
        Iterator<StickerCategory> iterator = this.activity.categories.iterator();
        while (iterator.hasNext())
            (iterator.next()).refresh(this.activity.getBaseContext());
        ((CategoryAdapter)this.activity.categoryList.getAdapter()).notifyDataSetChanged();
    }

    @Override
    public final void onDismiss() {
        this.activity.openCategory(this.item);
    }

    @Override
    public final void onNegative() {
    }
}
