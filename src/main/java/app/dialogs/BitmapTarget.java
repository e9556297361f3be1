/*
 * Glide target that places a loaded bitmap into the frame dialog's image view. Once the image
 * arrives, it hides the dialog's loading and hint views.
 */
package app.dialogs;

import dialogs.FrameDialog;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import ui.UiUtils;

public final class BitmapTarget extends CustomTarget {

    public final FrameDialog host;

    public BitmapTarget(FrameDialog host) {
        this.host = host;
    }

    @Override
    public final void onResourceReady(Object resource, Transition transition) {
        // The raw CustomTarget is untyped, so the resource is cast, and a load that is not a
        // Bitmap fails here.
        Bitmap bitmap = (Bitmap) resource;
        this.host.imageView.setImageBitmap(bitmap);
        UiUtils.setGone(this.host.loadingView, true);
        UiUtils.setGone(this.host.hintView, true);
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
    }
}
