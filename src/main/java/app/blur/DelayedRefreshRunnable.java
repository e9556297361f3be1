/*
 * Final layout pass for frame 0, run 100 ms after BitmapPostRunnable has set the blurred bitmap.
 */
package app.blur;

public final class DelayedRefreshRunnable implements Runnable {
    public final BlurBitmapTarget blurTarget;

    @Override
    public void run() {
        blurTarget.owner.activity.adjustLayerLayout(0, false);
    }

    public DelayedRefreshRunnable(BlurBitmapTarget blurTarget) {
        this.blurTarget = blurTarget;
    }
}
