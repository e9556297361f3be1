/*
 * Runs one of three actions, chosen by kind. It jumps a sticker grid to the selected entry,
 * freezes every collage cell's zoom view into a cached bitmap and disables it, or scrolls the
 * photo picker's horizontal strip to its end. The target must have the type its kind expects, or
 * the cast fails.
 */
package app.dialogs;

import android.view.View;
import android.widget.HorizontalScrollView;

import com.atsdev.seapictureframes.R;


import app.editor.FrameEditor;
import model.FrameItem;
import com.main.MultiPhotoActivity;

public final class ScrollRunnable implements Runnable {
    public final int kind;
    public final Object target;
    
    @Override
    public void run() {
        // kind selects the target type: 0 StickerDialog, 1 FrameEditor, any other
        // MultiPhotoActivity.
        switch (this.kind) {
        case 0:
            final StickerDialog dialog = (StickerDialog) this.target;
            // selectedIndex is read when the runnable runs, not when it is created.
            dialog.gridView.setSelection(dialog.selectedIndex);
            return;
        case 1:
            final FrameEditor screen = (FrameEditor) this.target;
            // Caches each layer view at high quality (View.DRAWING_CACHE_QUALITY_HIGH)
            // and disables it; PostRunnable's default case undoes both.
            for (FrameItem item : screen.collageLayout.getCells()) {
                final View cache = item.getZoomView(screen.container);
                cache.setDrawingCacheEnabled(true);
                cache.buildDrawingCache(true);
                cache.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                cache.setEnabled(false);
            }
            return;
        default:
            final MultiPhotoActivity activity = (MultiPhotoActivity) this.target;
            ((HorizontalScrollView) activity.findViewById(R.id.horizontalScrollView1)).fullScroll(View.FOCUS_RIGHT);
            return;
        }
    }
    
    public ScrollRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
