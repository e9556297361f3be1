package app.blur;

import android.view.View;

import model.OverlayItem;
import model.StickerCategory;

import java.util.ArrayList;

/**
 * Canvas shape tool: either gesture opens the grid of shapes (square, tall, wide); a pick sets
 * layoutMode (the item's resId: 0, 1 or 3) and sizes the canvas anew, then zooms the blurred picture
 * to the new size as a layout pick does. The grid's category is named "Shape", apart from the
 * Layout row's "Form", so that the option dialog changes grids between the two.
 */
public final class FormSelectListener implements StickerCategory.CategoryListener {
    public final CollageEditorActivity activity;
    public final ArrayList items;

    public FormSelectListener(CollageEditorActivity activity, ArrayList items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onItemPicked(int position) {
        activity.layoutMode = ((OverlayItem) items.get(position)).resId;
        activity.setupCaptionText();
        activity.adjustLayerLayout(0, false);
        activity.setSavedState(false);
    }

    @Override
    public void onClick(View view, StickerCategory item) {
        this.onLongClick(view, item);
    }

    @Override
    public void onLongClick(View view, StickerCategory item) {
        activity.showOptionDialog(new StickerCategory("Shape", item.title, item.icon, items, 7, this));
    }
}
