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
    public final List items;

    public FilterNavigator(FrameEditor editorScreen, ArrayList arrayList) {
        editor = editorScreen;
        items = arrayList;
    }

    @Override
    public final void onClick(View view, StickerCategory overlayItem) {
    }

    @Override
    public final void onLongClick(View view, StickerCategory overlayItem) {
        // Up to three random draws look for a theme whose key differs from the current one. After
        // three misses nothing changes.
        int i = 0;
        while (i < 3) {
            int nextInt = new Random().nextInt(items.size());
            if (editor.collageLayout.id == ((OverlayItem) items.get(nextInt)).key) {
                i++;
            } else {
                onItemPicked(nextInt);
                return;
            }
        }
    }

    @Override
    public final void onItemPicked(int i) {
        // Does nothing while the busy dialog is showing or when the chosen key is already current.
        // recentItems is cleared before the new theme starts loading.
        Dialog dialog = editor.busyDialog;
        if (dialog == null || !dialog.isShowing()) {
            OverlayItem myPhoto = (OverlayItem) items.get(i);
            if (editor.collageLayout.id != myPhoto.key) {
                editor.recentItems.clear();
                editor.new LoadPhotosTask(null, myPhoto.key).execute(new Integer[]{Integer.valueOf(0)});
                editor.updatePreview(false);
            }
        }
    }
}
