/*
 * Reacts to reward dialog events for one sticker category in the image editor. When the dialog is
 * dismissed, an unlocked category is opened and the category list redrawn. A failed ad unlocks the
 * category temporarily. Watching an ad refreshes every category and redraws the list. The unlocked
 * and closed events do nothing.
 */
package app.editor;

import app.adapters.CategoryAdapter;
import app.dialogs.RewardDialog2;
import model.StickerCategory;

import java.util.Iterator;

public final class AdapterRefreshCallback implements RewardDialog2.RewardDialogListener {
    public final StickerCategory cropItem;
    public final ImageEditor editor;

    public AdapterRefreshCallback(ImageEditor editor2, StickerCategory category) {
        editor = editor2;
        cropItem = category;
    }

    @Override
    public final void onDismissed() {
        StickerCategory category = cropItem;
        // Only a category that is unlocked by now is opened; otherwise dismissal leaves the list
        // alone.
        if (category.unlocked) {
            editor.openCategory(category);
            ((CategoryAdapter) editor.categoryList.getAdapter()).notifyDataSetChanged();
        }
    }

    @Override
    public final void onAdFailed() {
        cropItem.unlockTemporarily(editor.getBaseContext());
    }

    @Override
    public final void onUnlocked() {
    }

    @Override
    public final void onWatchAd() {
        // Every category is refreshed before the adapter is notified, so the redrawn rows reflect
        // the refreshed categories.
        Iterator it = editor.categories.iterator();
        while (it.hasNext()) {
            ((StickerCategory) it.next()).refresh(editor.getBaseContext());
        }
        ((CategoryAdapter) editor.categoryList.getAdapter()).notifyDataSetChanged();
    }

    @Override
    public final void onAdClosed() {
    }
}
