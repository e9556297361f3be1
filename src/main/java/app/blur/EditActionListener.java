package app.blur;

import android.view.View;
import android.widget.ImageView;

import effects.ViewTransforms;
import model.FrameItem;

import model.OverlayItem;
import model.StickerCategory;

/**
 * The quick menu of one layout cell: 1 opens the border grid (the large borders for the
 * background cell, the small ones for the others), 2 takes the border off, 3 and 4 flip the
 * cell's photo across and upside down. A border picked in the grid goes over the cell.
 */
public final class EditActionListener implements popup.ActionPopup.ActionListener, StickerCategory.CategoryListener {
    public final CollageEditorActivity activity;
    public final FrameItem frame;

    public EditActionListener(CollageEditorActivity activity, FrameItem frame) {
        this.activity = activity;
        this.frame = frame;
    }

    @Override
    public void onAction(int id) {
        View photo = frame.getZoomView(activity);
        if (id == 1) {
            boolean big = frame.index == 0;
            activity.showOptionDialog(new StickerCategory(big ? "BorderBig" : "BorderSmall", activity.getString(com.atsdev.seapictureframes.R.string.Border),
                    com.atsdev.seapictureframes.R.drawable.pborder1, big ? activity.borderSetOne : activity.borderSetTwo, 7, this));
            return;
        } else if (id == 2) {
            ((ImageView) frame.getFrameView(activity)).setImageDrawable(null);
        } else if (id == 3) {
            ViewTransforms.flipHorizontal(activity, photo);
        } else if (id == 4) {
            ViewTransforms.flipVertical(activity, photo);
        }
        activity.setSavedState(false);
    }

    @Override
    public void onItemPicked(int position) {
        OverlayItem border = (OverlayItem) (frame.index == 0 ? activity.borderSetOne : activity.borderSetTwo).get(position);
        activity.selectedBorder = position;
        activity.borderResource = border.resId;
        ((ImageView) frame.getFrameView(activity)).setImageResource(border.resId);
        activity.setSavedState(false);
    }

    @Override
    public void onClick(View view, StickerCategory category) {
    }

    @Override
    public void onLongClick(View view, StickerCategory category) {
    }
}
