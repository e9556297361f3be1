/*
 * Applies a picked overlay's resource as the frame background of the FrameEditor cells and tints
 * it with owner.frameColor using MULTIPLY. It then tints the colour swatch and refreshes the
 * preview. A long click opens the picture dialog, and ItemIndexListener sends its pick back to
 * onItemPicked.
 */
package app.editor;

import android.graphics.PorterDuff;
import android.view.View;

import model.FrameItem;
import model.OverlayItem;
import model.StickerCategory;

import java.util.ArrayList;
import java.util.List;

public final class ColorApplyListener implements StickerCategory.CategoryListener {
    public final FrameEditor owner;
    public final List<OverlayItem> items;

    public ColorApplyListener(FrameEditor owner,
                              ArrayList<OverlayItem> items) {
        this.owner = owner;
        this.items = items;
    }

    @Override
    public void onItemPicked(int position) {
        // position indexes items; an out-of-range value throws.
        OverlayItem item = items.get(position);
        owner.backgroundResId = item.resId;
        // For layout ids 1000–1100, only cell 0 gets the new resource. Cell 1 just has its current
        // background re-tinted, so the layout needs at least two cells.
        if (owner.collageLayout.id >= 1000 &&
                owner.collageLayout.id <= 1100) {
            owner.collageLayout.getCells().get(0).getFrameView(owner.context)
                    .setBackgroundResource(owner.backgroundResId);

            owner.collageLayout.getCells().get(0).getFrameView(owner.context)
                    .getBackground().setColorFilter(owner.frameColor, PorterDuff.Mode.MULTIPLY);

            owner.collageLayout.getCells().get(1).getFrameView(owner.context)
                    .getBackground().setColorFilter(owner.frameColor, PorterDuff.Mode.MULTIPLY);
        } else {
            for (FrameItem frameItem : owner.collageLayout.getCells()) {
                frameItem.getFrameView(owner.context).setBackgroundResource(owner.backgroundResId);
                frameItem.getFrameView(owner.context).getBackground().setColorFilter(owner.frameColor, PorterDuff.Mode.MULTIPLY);
                // Outside that range, each cell's background view is also filled with the plain
                // frame colour.
                frameItem.getBackgroundView(owner.context).setBackgroundColor(owner.frameColor);
            }
        }

        owner.colorView.getBackground().setColorFilter(owner.frameColor, PorterDuff.Mode.MULTIPLY);
        owner.updatePreview(false);
    }

    @Override
    public void onClick(View view, StickerCategory category) {
    }

    @Override
    public void onLongClick(View view, StickerCategory category) {
        utils.ImageUtils.showPictureDialog(owner.context, category, null,
                new ItemIndexListener(this));
    }
}
