/*
 * Handles the rewarded-ad dialog for a locked sticker category in FrameEditor. Watching an ad
 * refreshes every category and redraws the category list. Dismissing the dialog opens the category
 * only if it is unlocked by then. An ad failure unlocks the category temporarily.
 */
package app.editor;

import app.adapters.CategoryAdapter;
import app.dialogs.RewardDialog2;
import model.StickerCategory;

import java.util.Iterator;

public final class ApplyCallback
        implements RewardDialog2.RewardDialogListener {
    public final FrameEditor owner;
    public final StickerCategory item;

    public ApplyCallback(FrameEditor owner, StickerCategory item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onWatchAd() {
        Iterator categoryIterator = this.owner.categories.iterator();
        while (categoryIterator.hasNext())
            ((StickerCategory)categoryIterator.next()).refresh(this.owner.getBaseContext());
        ((CategoryAdapter) this.owner.categoryList.getAdapter()).notifyDataSetChanged();
    }

    @Override
    public final void onUnlocked() {
    }

    @Override
    public final void onAdClosed() {
    }

    @Override
    public final void onDismissed() {
        // A category that is still locked after the dialog stays closed, and the list is not
        // redrawn.
        if (this.item.unlocked) {
            this.owner.openCategory(this.item);
            ((CategoryAdapter) this.owner.categoryList.getAdapter()).notifyDataSetChanged();
        }
    }

    @Override
    public final void onAdFailed() {
        this.item.unlockTemporarily(this.owner.getBaseContext());
    }
}
