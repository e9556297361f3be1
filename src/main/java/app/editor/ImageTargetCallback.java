package app.editor;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.atsdev.seapictureframes.R;

import app.ui.AccessoryCatalog;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Hands the loaded bitmap to the editor. The progress bar is hidden only when the load is cleared,
 * not on success.
 */
public final class ImageTargetCallback extends CustomTarget {
    public final PhotoBitmapCallback target;

    public ImageTargetCallback(PhotoBitmapCallback thumbnailCallback) {
        target = thumbnailCallback;
    }

    @Override
    public final void onResourceReady(Object resource, Transition transition) {
        Bitmap bitmap = (Bitmap) resource;
        target.editor.setPhoto(bitmap);
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        AccessoryCatalog.setVisibilityById(target.editor.activity, (int) R.id.progressBar, 8);
    }
}
