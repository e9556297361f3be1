package app.editor;

import android.app.Dialog;
import android.view.View;

import model.OverlayItem;
import model.StickerCategory;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * items must be non-empty for the random pick.
 */
public final class FilterNavigator implements StickerCategory.CategoryListener {
    public final FrameEditor editor;
    public final List<OverlayItem> items;

    public FilterNavigator(FrameEditor frameEditor, ArrayList<OverlayItem> layoutItems) {
        editor = frameEditor;
        items = layoutItems;
    }

    @Override
    public final void onClick(View view, StickerCategory category) {
    }

    @Override
    public final void onLongClick(View view, StickerCategory category) {
        // Up to three random draws look for a layout whose key differs from the current one. After
        // three misses nothing changes.
        int misses = 0;
        while (misses < 3) {
            int pick = new Random().nextInt(items.size());
            if (editor.collageLayout.id == items.get(pick).key) {
                misses++;
            } else {
                onItemPicked(pick);
                return;
            }
        }
    }

    @Override
    public final void onItemPicked(int position) {
        // Does nothing while the busy dialog is showing or when the chosen key is already current.
        // recentItems is cleared before the new layout starts loading.
        Dialog dialog = editor.busyDialog;
        if (dialog == null || !dialog.isShowing()) {
            OverlayItem item = items.get(position);
            if (editor.collageLayout.id != item.key) {
                editor.recentItems.clear();
                editor.new LoadPhotosTask(null, item.key).execute(0);
                editor.updatePreview(false);
            }
        }
    }
}
