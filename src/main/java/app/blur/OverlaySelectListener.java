/*
 * Handles the overlay tool. A tap opens a picture dialog that reports back through
 * OverlaySelectCallback. onItemPicked then either clears the overlay for index 0, or stores the
 * chosen OverlayItem in currentOverlay and has the editor load it. Every pick marks the collage
 * unsaved.
 */
package app.blur;

import android.view.View;

import model.OverlayItem;
import model.StickerCategory;

import utils.ImageUtils;

import app.ui.AccessoryCatalog;

import java.util.ArrayList;
import java.util.List;

public final class OverlaySelectListener implements StickerCategory.CategoryListener {
    public final CollageEditorActivity activity;
    public final List items;

    public OverlaySelectListener(CollageEditorActivity activity, ArrayList items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onItemPicked(int position) {
        if (position == 0) {
            activity.selectedOverlay = -1;
            AccessoryCatalog.setVisibility(activity.overlayView, View.GONE);

            if (activity.stickerDialog != null)
                activity.stickerDialog.setLoading(false);

            // Clearing currentOverlay also stops a pending PreviewLoadTask retry from loading it
            // again.
            activity.currentOverlay = null;

        } else {
            if (activity.stickerDialog != null)
                activity.stickerDialog.setLoading(true);

            // A new overlay starts at scale type 2. Picking the same one again steps 2 to 3, 3 to
            // 1 and 1 to 2, so three repeat picks of overlay 4 give 3, then 1, then 2.
            if (activity.selectedOverlay != position) {
                activity.selectedOverlay = position;
                activity.scaleType = 2;
            } else {
                // A scale type outside 1 to 3 is left as it is.
                switch (activity.scaleType){
                    case 1:
                        activity.scaleType = 2;
                        break;
                    case 2:
                        activity.scaleType = 3;
                        break;
                    case 3:
                        activity.scaleType = 1;
                        break;
                }
            }

            AccessoryCatalog.setVisibility(activity.overlayView, View.VISIBLE);


            activity.currentOverlay = (OverlayItem) items.get(position);
            activity.loadOverlay();
        }

        activity.setSavedState(false);
    }

    @Override
    public void onClick(View view, StickerCategory item) {
        ImageUtils.showPictureDialog(activity.hostActivity, item, new int[]{
                0
        }, new OverlaySelectCallback(this));
    }

    @Override
    public void onLongClick(View view, StickerCategory item) {

    }
}
