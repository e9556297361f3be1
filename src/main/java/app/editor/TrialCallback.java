package app.editor;

import com.main.PhotoFramesItem_Activity;

import app.adapters.CategoryAdapter;
import app.dialogs.RewardDialog;
import model.StickerCategory;

/**
 * The trial dialog of a locked frames pack: a purchase unlocks every row; closing it opens the
 * pack if it is open now.
 */
public final class TrialCallback implements RewardDialog.RewardDialogListener {
    public final PhotoFramesItem_Activity activity;
    public final StickerCategory category;

    public TrialCallback(PhotoFramesItem_Activity activity, StickerCategory category) {
        this.activity = activity;
        this.category = category;
    }

    @Override
    public final void onPositive() {
        for (StickerCategory item : activity.categories) {
            item.refresh(activity.getBaseContext());
        }
        ((CategoryAdapter) activity.categoryList.getAdapter()).notifyDataSetChanged();
    }

    @Override
    public final void onDismiss() {
        activity.openItem(category);
    }

    @Override
    public final void onNegative() {
    }
}
