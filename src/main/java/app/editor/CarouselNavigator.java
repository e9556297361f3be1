package app.editor;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import model.FrameItem;
import model.OverlayItem;
import model.StickerCategory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

/**
 * Switches the editor's canvas ratio (layoutMode) from the Form row and lays the cells out again.
 * items must be non-empty, because Random.nextInt(0) throws.
 */
public final class CarouselNavigator implements StickerCategory.CategoryListener {
    public final FrameEditor editor;
    public final List<OverlayItem> items;

    public CarouselNavigator(FrameEditor frameEditor, ArrayList<OverlayItem> ratioItems) {
        editor = frameEditor;
        items = ratioItems;
    }

    /**
     * Steps layoutMode forward, wraps to 0 past the last item, and applies that index.
     */
    @Override
    public final void onClick(View view, StickerCategory category) {
        editor.layoutMode++;
        if (editor.layoutMode >= items.size()) {
            editor.layoutMode = 0;
        }
        onItemPicked(editor.layoutMode);
    }

    @Override
    public final void onLongClick(View view, StickerCategory category) {
        // Up to three random draws look for an item whose type differs from selected. If all three
        // match, nothing changes.
        int misses = 0;
        while (misses < 3) {
            int pick = new Random().nextInt(items.size());
            if (editor.layoutMode == items.get(pick).resId) {
                misses++;
            } else {
                onItemPicked(pick);
                return;
            }
        }
    }

    /**
     * layoutMode becomes the chosen item's resId, which decides the sizes below. Mode 0 makes the
     * frame layout fill the parent, with the canvas canvasSize high and 2 columns. Mode 1 gives a
     * wrap-content frame layout, a canvas of canvasSize plus extraHeight and 3 columns. Mode 3
     * gives a wrap-content frame layout, a fixedHeight canvas and 2 columns. Any other mode lets
     * the canvas take the remaining weight, with a canvasHeight of twice canvasSize and 1 column.
     */
    @Override
    public final void onItemPicked(int position) {
        LinearLayout.LayoutParams linearLayoutParams;
        editor.updatePreview(false);
        editor.layoutMode = items.get(position).resId;
        int mode = editor.layoutMode;
        if (mode != 0) {
            int columns = 3;
            LinearLayout.LayoutParams layoutParams;
            if (mode == 1) {
                layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                editor.frameLayout.setLayoutParams(layoutParams);
                linearLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, editor.canvasSize + editor.extraHeight, 0.0f);
                editor.canvasHeight = editor.canvasSize + editor.extraHeight;
            } else {
                if (mode == 3) {
                    columns = 2;
                    layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    editor.frameLayout.setLayoutParams(layoutParams);
                    linearLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, editor.fixedHeight, 0.0f);
                    editor.canvasHeight = editor.fixedHeight;
                } else {
                    layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    editor.frameLayout.setLayoutParams(layoutParams);
                    linearLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0f);
                    editor.canvasHeight = editor.canvasSize * 2;
                    columns = 1;
                }
            }
            editor.columns = columns;
        } else {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            editor.frameLayout.setLayoutParams(layoutParams);
            linearLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, editor.canvasSize, 0.0f);
            editor.canvasHeight = editor.canvasSize;
            editor.columns = 2;
        }
        // A non-zero border2Size is applied on all four sides of the canvas.
        int border = editor.border2Size;
        if (border != 0) {
            linearLayoutParams.setMargins(border, border, border, border);
        }
        editor.container.setLayoutParams(linearLayoutParams);
        Iterator<FrameItem> it = editor.collageLayout.getCells().iterator();
        while (it.hasNext()) {
            FrameItem frameItem = it.next();
            frameItem.getZoomView(editor.activity).getScaleType();
        }
        // DeferredRunnable is queued on the canvas holder, and then every cell is applied again with
        // the new sizes.
        editor.container.post(new DeferredRunnable(1, editor));
        for (FrameItem frameItem : editor.collageLayout.getCells()) {
            editor.applyFrame(frameItem, false);
        }
    }
}
