package app.blur;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * Takes the random-blur result from BlurSeekListener.onClick and puts it into frame 0.
 */
public final class BlurBitmapTarget extends z2.c_2 {
    public final BlurSeekListener owner;


    @Override
    public void a(Object resource, a3.d_2 transition) {
        Bitmap bitmap = (Bitmap) resource;
        owner.activity.currentLayout.getFrames().get(0).createView(owner.activity.hostActivity).setImageBitmap(bitmap);
        // The bitmap is set now and again in the posted runnable, after the view's pending work.
        owner.activity.currentLayout.getFrames().get(0).createView(owner.activity.hostActivity).post(new BitmapPostRunnable(this, bitmap));
    }


    @Override
    public void k(Drawable placeholder) {
    }

    public BlurBitmapTarget(BlurSeekListener owner) {
        this.owner = owner;
    }
}
