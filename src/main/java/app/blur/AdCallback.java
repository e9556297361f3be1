/*
 * Reacts to the reward-ad dialog for one sticker category of the collage editor. A failed ad still
 * unlocks the item for now, closing the dialog opens the item's options only once it is unlocked,
 * and watching an ad refreshes every tool item and then redraws the category list.
 */
package app.blur;

import app.dialogs.RewardDialog2;

import model.StickerCategory;

import app.adapters.CategoryAdapter;

import java.util.Iterator;

public final class AdCallback implements RewardDialog2.RewardDialogListener {
    public final CollageEditorActivity activity;
    public final StickerCategory item;


    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdFailed() {
        item.unlockTemporarily(activity.getBaseContext());
    }


    @Override
    public void onDismissed() {
        // If item is still locked, no option dialog opens and the list is not redrawn.
        if (item.unlocked) {
            activity.showOptionDialog(item);
            ((CategoryAdapter) activity.functionList.getAdapter()).notifyDataSetChanged();
        }
    }

    @Override
    public void onUnlocked() {
    }

    @Override
    public void onWatchAd() {
        Iterator iterator = activity.toolItems.iterator();

        while (iterator.hasNext()) {
            StickerCategory it = (StickerCategory) iterator.next();
            it.refresh(activity.getBaseContext());
        }

        ((CategoryAdapter) activity.functionList.getAdapter()).notifyDataSetChanged();
    }

    public AdCallback(CollageEditorActivity activity, StickerCategory item) {
        this.activity = activity;
        this.item = item;
    }
}
