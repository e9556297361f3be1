/*
 * A tap or a long press on the row opens TutorialActivity at index 0 with HIDERG set, and picking
 * an item does nothing.
 */
package editor;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.main.TutorialActivity;

import model.StickerCategory;

/**
 * The frames editor's Tutorial row: the tutorial on the frames page (0), without the page tabs.
 */
public final class TutorialClickListener implements StickerCategory.CategoryListener {
    /**
     * This activity is both the Intent's context and the one that starts the tutorial.
     */
    public final Activity activity;

    public TutorialClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemPicked(int position) {
    }

    @Override
    public void onClick(View view, StickerCategory item) {
        Intent intent = new Intent(activity, TutorialActivity.class);
        intent.putExtra("INDEX", 0);
        intent.putExtra("HIDERG", true);
        activity.startActivity(intent);
    }

    @Override
    public void onLongClick(View view, StickerCategory item) {
        // A long press behaves exactly like a tap.
        onClick(view, item);
    }
}
