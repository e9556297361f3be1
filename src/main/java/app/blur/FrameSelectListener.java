/*
 * Handles the frame tool. A tap opens a picture dialog, and its choice comes back through
 * SelectionCallback into onItemPicked, which shows, loads or hides the frame over the collage.
 * selectedFrame holds the index being shown, or -1 when no frame is shown.
 */
package app.blur;

import android.view.View;

import model.OverlayItem;
import model.StickerCategory;

import utils.ImageUtils;

import app.ui.AccessoryCatalog;

import java.util.ArrayList;
import java.util.List;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;

public final class FrameSelectListener implements StickerCategory.CategoryListener {
    public final CollageEditorActivity activity;
    public final List items;

    public FrameSelectListener(CollageEditorActivity activity, ArrayList items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onItemPicked(int index) {


        // Index 0 always clears the frame. For example, picking 3 shows frame 3, picking 3 again
        // hides it, and picking 0 hides whatever is shown.
        if (index == 0) {
            activity.selectedFrame = -1;
            AccessoryCatalog.setVisibility(activity.frameView, View.GONE);
            activity.setSavedState(false);

            if (activity.stickerDialog != null)
                activity.stickerDialog.setLoading(false);

        } else if (activity.selectedFrame != index) {
            activity.selectedFrame = index;
            AccessoryCatalog.setVisibility(activity.frameView, View.VISIBLE);

            // The first load uses the item's path. ThumbnailLoadCallback falls back to its URL if
            // that fails, and it clears the loading flag once the load is done.
            String url = ((OverlayItem) items.get(index)).getPath();

            if (activity.stickerDialog != null)
                activity.stickerDialog.setLoading(true);

            Glide.with(activity.getBaseContext()).load(url).priority(Priority.HIGH).listener(new ThumbnailLoadCallback(this, index)).into(activity.frameView);
        } else {
            // Picking the index already shown turns the frame off, the same way index 0 does.
            activity.selectedFrame = -1;
            AccessoryCatalog.setVisibility(activity.frameView, View.GONE);
            activity.setSavedState(false);
            if (activity.stickerDialog != null)
                activity.stickerDialog.setLoading(false);
        }
    }

    @Override
    public void onLongClick(View view, StickerCategory item) {

    }

    @Override
    public void onClick(View view, StickerCategory item) {
        ImageUtils.showPictureDialog(activity.hostActivity, item, new int[]{
                0
        }, new SelectionCallback(this));

    }
}
