/*
 * Glide target that puts the loaded bitmap into a FrameDialog's image view, hides the dialog's
 * loading view and asks the dialog to update its layout.
 */
package app.dialogs;

import dialogs.FrameDialog;
import app.ui.AccessoryCatalog;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

/** Shows a loaded bitmap in a FrameDialog and hides its progress view. */
public final class ImageLoadTarget extends CustomTarget {
    public final FrameDialog holder;

    public ImageLoadTarget(FrameDialog holder) { this.holder = holder; }

    @Override
    public void onResourceReady(Object resource, Transition transition) {
        // The cast assumes the request was built to load a Bitmap; any other resource type fails
        // here.
        Bitmap bitmap = (Bitmap) resource;
        holder.imageView.setImageBitmap(bitmap);
        AccessoryCatalog.setVisibility(holder.loadingView, View.GONE);
        holder.updateLayout();
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
