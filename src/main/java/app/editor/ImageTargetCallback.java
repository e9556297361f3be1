/*
 * Custom Glide target that hands a loaded bitmap to the image editor's setPhoto. The resource is
 * cast to Bitmap, so the request feeding it must produce one. Clearing the target hides the
 * editor's progress bar.
 */
package app.editor;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.atsdev.seapictureframes.R;

import app.ui.AccessoryCatalog;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class ImageTargetCallback extends CustomTarget {
    public final PhotoBitmapCallback callback;

    public ImageTargetCallback(PhotoBitmapCallback photoCallback) {
        callback = photoCallback;
    }

    @Override
    public final void onResourceReady(Object resource, Transition transition) {
        Bitmap bitmap = (Bitmap) resource;
        callback.imageEditor.setPhoto(bitmap);
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        AccessoryCatalog.setVisibilityById(callback.imageEditor.activity, R.id.progressBar, View.GONE);
    }
}
