/*
 * Starts TutorialActivity for the tutorial tool on a tap or a long press, passing INDEX 1 and
 * HIDERG true as extras. Picking an item by index does nothing.
 */
package app.blur;

import android.content.Intent;
import android.view.View;

import com.main.TutorialActivity;

import model.StickerCategory;

public final class TutorialLauncher implements StickerCategory.CategoryListener {
    public final CollageEditorActivity activity;


    @Override
    public void onItemPicked(int position) {
    }

    @Override
    public void onClick(View view, StickerCategory item) {
        this.onLongClick(view, item);
    }

    @Override
    public void onLongClick(View view, StickerCategory item) {
        Intent intent = new Intent(activity.hostActivity, TutorialActivity.class);
        intent.putExtra("INDEX", 1);
        intent.putExtra("HIDERG", true);
        // Started with startActivity from the editor itself, so no result comes back.
        activity.startActivity(intent);
    }

    public TutorialLauncher(CollageEditorActivity activity) {
        this.activity = activity;
    }
}
