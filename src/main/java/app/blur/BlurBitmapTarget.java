/*
 * Glide target that shows a blurred bitmap in the first cell of the current layout. The bitmap is
 * set at once, and then BitmapPostRunnable is posted to the same view, so the layout adjustment
 * and the second set run after that view's pending work.
 */
package app.blur;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class BlurBitmapTarget extends CustomTarget {
    public final BlurSeekListener owner;


    @Override
    public void onResourceReady(Object resource, Transition transition) {
        Bitmap bitmap = (Bitmap) resource;
        owner.activity.currentLayout.getCells().get(0).getZoomView(owner.activity.hostActivity).setImageBitmap(bitmap);
        owner.activity.currentLayout.getCells().get(0).getZoomView(owner.activity.hostActivity).post(new BitmapPostRunnable(this, bitmap));
    }


    @Override
    public void onLoadCleared(Drawable placeholder) {
    }

    public BlurBitmapTarget(BlurSeekListener owner) {
        this.owner = owner;
    }
}
