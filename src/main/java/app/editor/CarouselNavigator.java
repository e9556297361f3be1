package app.editor;

import android.view.View;
import android.widget.LinearLayout;

import model.FrameItem;
import model.OverlayItem;
import model.StickerCategory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

/**
 * Switches the editor's layout mode from carousel input and lays the frames out again. items must
 * be non-empty, because Random.nextInt(0) throws.
 */
public final class CarouselNavigator implements StickerCategory.CategoryListener {
    public final FrameEditor editor;
    public final List items;

    public CarouselNavigator(FrameEditor editorScreen, ArrayList arrayList) {
        editor = editorScreen;
        items = arrayList;
    }

    /**
     * Steps selected forward, wraps to 0 past the last item, and applies that index.
     */
    @Override
    public final void onClick(View view, StickerCategory overlayItem) {
        editor.layoutMode++;
        if (editor.layoutMode >= items.size()) {
            editor.layoutMode = 0;
        }
        onItemPicked(editor.layoutMode);
    }

    @Override
    public final void onLongClick(View view, StickerCategory overlayItem) {
        // Up to three random draws look for an item whose type differs from selected. If all three
        // match, nothing changes.
        int i = 0;
        while (i < 3) {
            int nextInt = new Random().nextInt(items.size());
            if (editor.layoutMode == ((OverlayItem) items.get(nextInt)).resId) {
                i++;
            } else {
                onItemPicked(nextInt);
                return;
            }
        }
    }

    /**
     * selected becomes the chosen item's type, which decides the sizes below. Type 0 makes the
     * preview fill the parent, with the carousel baseSize high and 2 columns. Type 1 gives a
     * wrap-content preview, a carousel of baseSize plus gap and 3 columns. Type 3 gives a
     * wrap-content preview, a fixedSize carousel and 2 columns. Any other type lets the carousel
     * take the remaining weight, with a margin of twice baseSize and 1 column.
     */
    @Override
    public final void onItemPicked(int i) {
        LinearLayout.LayoutParams linearLayoutParams;
        FrameEditor category;
        FrameEditor category2;
        editor.updatePreview(false);
        editor.layoutMode = ((OverlayItem) items.get(i)).resId;
        int i3 = editor.layoutMode;
        if (i3 != 0) {
            int i2 = 3;
            LinearLayout.LayoutParams layoutParams;
            if (i3 == 1) {
                layoutParams = new LinearLayout.LayoutParams(-1, -2);
                editor.frameLayout.setLayoutParams(layoutParams);
                linearLayoutParams = new LinearLayout.LayoutParams(-1, editor.canvasSize + editor.extraHeight, 0.0f);
                FrameEditor category3 = editor;
                category3.margin = category3.canvasSize + editor.extraHeight + 0;
                category2 = editor;
            } else {
                if (i3 == 3) {
                    i2 = 2;
                    layoutParams = new LinearLayout.LayoutParams(-1, -2);
                    editor.frameLayout.setLayoutParams(layoutParams);
                    linearLayoutParams = new LinearLayout.LayoutParams(-1, editor.fixedHeight, 0.0f);
                    category = editor;
                    category.margin = category.fixedHeight + 0;
                    category2 = editor;
                } else {
                    layoutParams = new LinearLayout.LayoutParams(-1, -1);
                    editor.frameLayout.setLayoutParams(layoutParams);
                    linearLayoutParams = new LinearLayout.LayoutParams(-1, 0, 1.0f);
                    FrameEditor category4 = editor;
                    category4.margin = (category4.canvasSize * 2) + 0;
                    category2 = editor;
                    i2 = 1;
                }
            }
            category2.columns = i2;
        } else {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -1);
            editor.frameLayout.setLayoutParams(layoutParams);
            linearLayoutParams = new LinearLayout.LayoutParams(-1, editor.canvasSize, 0.0f);
            category = editor;
            category.margin = category.canvasSize + 0;
            editor.columns = 2;
        }
        // A non-zero inner margin is applied on all four sides of the carousel.
        int i4 = editor.border2Size;
        if (i4 != 0) {
            linearLayoutParams.setMargins(i4, i4, i4, i4);
        }
        editor.container.setLayoutParams(linearLayoutParams);
        Iterator it = editor.collageLayout.getCells().iterator();
        while (it.hasNext()) {
            FrameItem frameItem = (FrameItem) it.next();
            frameItem.getZoomView(editor.activity).getScaleType();
        }
        // LayoutUpdater is queued on the carousel, and then every frame is applied again with the
        // new sizes.
        editor.container.post(new DeferredRunnable(1, editor));
        for (FrameItem frameItem : (ArrayList<FrameItem>) (ArrayList) editor.collageLayout.getCells()) {
            editor.applyFrame(frameItem, false);
        }
    }
}
