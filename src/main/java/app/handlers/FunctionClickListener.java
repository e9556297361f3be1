package app.handlers;

import android.content.Intent;
import android.view.View;

import app.blur.AdCallback;
import app.blur.AdCloseCallback;
import app.blur.CollageEditorActivity;
import app.dialogs.RewardDialog;
import app.dialogs.RewardDialog2;
import app.editor.EditorUtils;
import app.rating.RateHelper;
import com.main.AppActivity;
import it.sephiroth.android.library.widget.AdapterView;
import model.StickerCategory;
import utils.PickerLauncher;

/**
 * A tap on the blur editor's tool strip. Headers (9) do nothing, 3 rates the app, 4 opens the
 * other apps, 5 picks a photo to add (request 2000: cropped, previewed, then a layer), 6 runs the
 * tool's own tap. An open category (and the overlays, always open) shows its item grid; a locked
 * one offers its trial or the reward unlock.
 */
public class FunctionClickListener implements AdapterView.OnItemClickListener {
    public final CollageEditorActivity activity;

    public FunctionClickListener(CollageEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        StickerCategory cat = (StickerCategory) activity.toolItems.get(position);
        if (cat.type == 9) {
            return;
        }
        if (cat.type == 3) {
            RateHelper.openRatePage(activity);
        } else if (cat.type == 4) {
            activity.startActivity(new Intent(activity, AppActivity.class));
        } else if (cat.type == 5) {
            PickerLauncher.launch(activity, 2000);
        } else if (cat.type == 6) {
            cat.listener.onClick(view, cat);
        } else if (cat.type == 8 || cat.unlocked) {
            activity.showOptionDialog(cat);
        } else if (EditorUtils.hasTrial(cat.name)) {
            RewardDialog rewardDialog = new RewardDialog(activity, cat.items, new AdCloseCallback(activity, cat));
            rewardDialog.show();
            rewardDialog.showTrial(cat.name);
        } else {
            if (activity.rewardDialog == null) {
                activity.rewardDialog = new RewardDialog2(activity);
            }
            activity.rewardDialog.listener = new AdCallback(activity, cat);
            activity.rewardDialog.show();
            activity.rewardDialog.updateItems(cat.items);
        }
    }
}
