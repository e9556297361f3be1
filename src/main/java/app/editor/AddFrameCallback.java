/*
 * Handles how a reward dialog opened for a locked frame category turns out. When the ad fails, the
 * category name goes into the activity's selected ids and the category is unlocked temporarily.
 * When the dialog is dismissed, an unlocked category is opened and the list is redrawn. After an
 * ad is watched, every category reloads its state and the list is redrawn.
 */
package app.editor;

import com.main.PhotoFramesItem_Activity;

import app.dialogs.RewardDialog2;

import model.StickerCategory;

public final class AddFrameCallback implements RewardDialog2.RewardDialogListener {
    public final PhotoFramesItem_Activity activity;
    public final StickerCategory frame;

    public AddFrameCallback(PhotoFramesItem_Activity activity,
                            StickerCategory frame) {
        this.activity = activity;
        this.frame = frame;
    }

    @Override
    public void onDismissed() {
        // The check runs at dismissal, so it sees any unlock made earlier by onAdFailed or
        // onWatchAd.
        if (frame.unlocked) {
            activity.openItem(frame);
            ((app.adapters.CategoryAdapter) activity.categoryList.getAdapter()).notifyDataSetChanged();
        }
    }

    @Override
    public void onAdClosed() {

    }

    @Override
    public void onAdFailed() {
        activity.selectedIds.add(frame.name);
        frame.unlockTemporarily(activity.getBaseContext());
    }

    @Override
    public void onWatchAd() {
        for (StickerCategory cl : activity.categories)
            cl.refresh(activity.getBaseContext());
        ((app.adapters.CategoryAdapter) activity.categoryList.getAdapter()).notifyDataSetChanged();
    }

    @Override
    public void onUnlocked() {

    }
}
