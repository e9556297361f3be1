package app.editor;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.main.AppActivity;
import com.main.MainActivity;

import settings.Prefs;

import app.dialogs.RewardDialog;
import app.dialogs.RewardDialog2;

import utils.PickerLauncher;
import app.dialogs.BillingDialog;

import it.sephiroth.android.library.widget.AdapterView;

import model.StickerCategory;

import app.rating.RateHelper;

/**
 * activity must be a MainActivity for purchase callbacks and a PhotoFrameActivity for category
 * clicks. Each callback casts without checking.
 */
public final class ActionHandler implements AdapterView.OnItemClickListener, BillingDialog.Listener {
    public final Activity activity;

    public ActionHandler(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdsRemoved() {
        MainActivity mainActivity = (MainActivity) activity;
        mainActivity.handlePurchase();
    }

    @Override
    public void onFullUnlocked() {
        ((MainActivity) activity).handlePurchase();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {
        FrameEditor caller = (FrameEditor) activity;
        final StickerCategory cat = caller.categories.get(position);
        // Mode 9 does nothing and modes 3 to 6 run a fixed action. Every other mode opens the
        // category or offers a way to unlock it.
        switch (cat.type) {
            case 9:
                break;
            case 3:
                RateHelper.rate(caller.context);
                break;
            case 4:
                caller.startActivity(new Intent(caller.context, AppActivity.class));
                break;
            case 5:
                // Set before the billing launch, so the value is already 2 when the purchase flow
                // starts.
                Prefs.appMode = 2;
                PickerLauncher.launch(caller, 2000);
                break;
            case 6:
                cat.listener.onClick(view, cat);
                break;
            default:
                // Mode 8 opens even when the category is locked.
                if (cat.type == 8 || cat.unlocked) {
                    caller.openCategory(cat);
                    break;
                }
                // A category with a trial gets a new RewardDialog each time. Otherwise a single
                // RewardDialog2 is created once and reused, with its listener replaced per
                // category.
                if (EditorUtils.hasTrial(cat.name)) {
                    final RewardDialog rewardDialog = new RewardDialog(caller.context, cat.items,
                            new ReloadCallback(caller, cat));
                    rewardDialog.show();
                    rewardDialog.showTrial(cat.name);
                    break;
                }
                if (caller.rewardDialog == null) {
                    caller.rewardDialog = new RewardDialog2(caller.context);
                }
                caller.rewardDialog.listener = new ApplyCallback(caller, cat);
                caller.rewardDialog.show();
                // Items are passed after show().
                caller.rewardDialog.updateItems(cat.items);
                break;
        }
    }
}
