package app.blur;

import android.graphics.Bitmap;

/**
 * Runs after the blurred bitmap is set. It lays out layer 0, sets the bitmap again, then schedules
 * one more layout 100 ms later.
 */
public final class BitmapPostRunnable implements Runnable {
    public final BlurBitmapTarget outer;
    public final Bitmap bitmap;

    @Override
    public void run() {
        outer.owner.activity.adjustLayerLayout(0, false);
        outer.owner.activity.currentLayout.getCells().get(0).getZoomView(outer.owner.activity.hostActivity).setImageBitmap(bitmap);
        outer.owner.activity.currentLayout.getCells().get(0).getZoomView(outer.owner.activity.hostActivity).postDelayed(new DelayedRefreshRunnable(outer), 100L);
    }

    public BitmapPostRunnable(BlurBitmapTarget outer, Bitmap bitmap) {
        this.outer = outer;
        this.bitmap = bitmap;
    }
}
