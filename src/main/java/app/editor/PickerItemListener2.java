/*
 * Decides what a tap on a frame category does. An unlocked category opens. A category with a trial
 * shows a RewardDialog backed by TrialCallback. Any other shows the activity's shared
 * RewardDialog2, which is created once. A long click on an unlocked category applies a random
 * selection limited to that category's name.
 */
package app.editor;

import android.view.View;

import com.main.PhotoFramesItem_Activity;

import app.dialogs.RewardDialog;
import app.dialogs.RewardDialog2;

import model.StickerCategory;

import java.util.ArrayList;

public final class PickerItemListener2 implements StickerCategory.CategoryListener {

    public final PhotoFramesItem_Activity activity;

    public PickerItemListener2(PhotoFramesItem_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemPicked(int position) {

    }

    @Override
    public void onClick(View view, StickerCategory category) {
        if (category.unlocked) {
            activity.openItem(category);
        } else if (EditorUtils.hasTrial(category.name)) {
            RewardDialog rewardDialog = new RewardDialog(activity,
                    null, new TrialCallback(activity, category));
            rewardDialog.show();
            rewardDialog.showTrial(category.name);
        } else {
            if (activity.rewardDialog == null)
                activity.rewardDialog = new RewardDialog2(activity);
            // The listener is replaced each time, so the shared dialog reports to the category
            // tapped last.
            activity.rewardDialog.listener = new AddFrameCallback(activity, category);
            activity.rewardDialog.show();
            // A locked long-press does nothing, because onLongClick returns early for it.
            activity.rewardDialog.updateItems(null);
        }
    }

    @Override
    public void onLongClick(View view, StickerCategory category) {
        if (!category.unlocked)
            return;
        ArrayList<String> ids = new ArrayList<>();
        ids.add(category.name);
        activity.applyRandomSelection(ids);
    }
}
