package app.blur;

import android.view.View;

import model.OverlayItem;
import model.StickerCategory;

import java.util.ArrayList;

/**
 * Layout tool: a pick in the grid shows the layout whose id the item carries (its key); the random
 * pick (long press) shows any layout. The blurred background goes along to the new layout.
 */
public final class LayoutSelectListener implements StickerCategory.CategoryListener {
    public final CollageEditorActivity activity;
    public final ArrayList items;

    public LayoutSelectListener(CollageEditorActivity activity, ArrayList items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onItemPicked(int position) {
        CollageEditorActivity.selectLayout(activity, ((OverlayItem) items.get(position)).key);
        activity.adjustLayerLayout(0, false);
        activity.setSavedState(false);
    }

    @Override
    public void onClick(View view, StickerCategory item) {
        CollageEditorActivity.selectLayout(activity, -1);
        activity.adjustLayerLayout(0, false);
        activity.setSavedState(false);
    }

    @Override
    public void onLongClick(View view, StickerCategory item) {
    }
}
