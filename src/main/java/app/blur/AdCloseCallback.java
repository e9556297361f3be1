/*
 * Listener for the simpler reward dialog. The positive answer refreshes each tool item's state
 * against the base context and redraws the category list, while dismissing opens the option dialog
 * for the stored category without checking whether it is unlocked. The negative answer does
 * nothing.
 */
package app.blur;

import app.dialogs.RewardDialog;

import model.StickerCategory;

import app.adapters.CategoryAdapter;

import java.util.Iterator;

public final class AdCloseCallback implements RewardDialog.RewardDialogListener {
    public final CollageEditorActivity activity;
    public final StickerCategory callback;


    @Override
    public void onNegative() {
    }

    @Override
    public void onPositive() {
        Iterator iterator = activity.toolItems.iterator();

        while (iterator.hasNext()) {
            StickerCategory item = (StickerCategory) iterator.next();
            item.refresh(activity.getBaseContext());
        }

        ((CategoryAdapter) activity.functionList.getAdapter()).notifyDataSetChanged();
    }

    public AdCloseCallback(CollageEditorActivity activity, StickerCategory callback) {
        this.activity = activity;
        this.callback = callback;
    }


    @Override
    public void onDismiss() {
        activity.showOptionDialog(callback);
    }
}
