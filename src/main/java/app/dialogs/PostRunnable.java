/*
 * Work posted to run later on one of two targets, chosen by kind. For a sticker dialog it scrolls
 * the grid to the set currently named. For a frame editor it turns off the drawing cache of every
 * cell's zoom view and enables the view again, which undoes ScrollRunnable kind 1.
 */
package app.dialogs;

import android.view.View;

import java.util.Iterator;

import app.editor.FrameEditor;
import model.FrameItem;

public final class PostRunnable implements Runnable {
    public final int kind;
    public final Object target;

    @Override
    public final void run() {
        // kind 0 expects a StickerDialog target, any other a FrameEditor.
        switch (this.kind) {
        case 0:
            final StickerDialog stickerDialog = (StickerDialog) this.target;
            final Iterator<StickerDialog.StickerTag> iterator = stickerDialog.usedSets.iterator();
            while (iterator.hasNext()) {
                final StickerDialog.StickerTag scrollEntry = iterator.next();
                // Only the first set whose name matches is used; with no match the grid keeps its
                // scroll position.
                if (scrollEntry.name.equals(stickerDialog.currentName)) {
                    stickerDialog.gridView.setSelection(scrollEntry.position);
                    break;
                }
            }
            return;
        default:
            final FrameEditor screen = (FrameEditor) this.target;
            for (FrameItem item : screen.collageLayout.getCells()) {
                final View cache = item.getZoomView(screen.container);
                cache.setDrawingCacheEnabled(false);
                cache.buildDrawingCache(false);
                cache.setEnabled(true);
            }
            return;
        }
    }

    public PostRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
