package app.dialogs;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import targets.ImageTarget;
import transitions.ImageTransition;
import ui.UiUtils;

/**
 * Shows the loaded bitmap in the frame dialog and hides its loading and hint views.
 */
public final class BitmapTarget extends ImageTarget {

    public final FrameDialog host;

    public BitmapTarget(FrameDialog host) {
        this.host = host;
    }

    @Override
    public final void onResourceReady(Object resource, ImageTransition transition) {
        Bitmap bitmap = (Bitmap) resource;
        this.host.imageView.setImageBitmap(bitmap);
        UiUtils.setGone(this.host.loadingView, true);
        UiUtils.setGone(this.host.hintView, true);
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
    }
}
