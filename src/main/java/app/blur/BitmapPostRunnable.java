/*
 * Second step of showing a blurred bitmap. After frame 0's layout is adjusted, the bitmap is set
 * on its zoom view again, and one more layout pass is scheduled 100 ms later through
 * DelayedRefreshRunnable.
 */
package app.blur;

import android.graphics.Bitmap;

public final class BitmapPostRunnable implements Runnable {
    public final BlurBitmapTarget blurTarget;
    public final Bitmap bitmap;

    @Override
    public void run() {
        blurTarget.owner.activity.adjustLayerLayout(0, false);
        blurTarget.owner.activity.currentLayout.getCells().get(0).getZoomView(blurTarget.owner.activity.hostActivity).setImageBitmap(bitmap);
        blurTarget.owner.activity.currentLayout.getCells().get(0).getZoomView(blurTarget.owner.activity.hostActivity).postDelayed(new DelayedRefreshRunnable(blurTarget), 100L);
    }

    public BitmapPostRunnable(BlurBitmapTarget blurTarget, Bitmap bitmap) {
        this.blurTarget = blurTarget;
        this.bitmap = bitmap;
    }
}
