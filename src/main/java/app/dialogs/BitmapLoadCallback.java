/*
 * Glide listener for a photo's bitmap load. On failure it posts a PhotoUpdateRunnable, built with
 * this callback and so carrying the adapter and photo, to a Handler. On success it does nothing
 * further.
 */
package app.dialogs;

import android.graphics.Bitmap;
import android.os.Handler;

import com.bean.Note_Photo;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.DataSource;

public final class BitmapLoadCallback implements RequestListener<Bitmap> {
    public final PhotoAdapter owner;
    public final Note_Photo photo;

    public BitmapLoadCallback(PhotoAdapter photoAdapter, Note_Photo notePhoto) {
        this.owner = photoAdapter;
        this.photo = notePhoto;
    }

    @Override
    public boolean onLoadFailed(GlideException error, Object model, Target<Bitmap> target, boolean isFirstResource) {
        // The no-argument Handler binds to the calling thread's looper, so the runnable runs after
        // this callback has returned.
        new Handler().post(new PhotoUpdateRunnable(this));
        // Returning false lets Glide go on to its own error handling for the target.
        return false;
    }

    @Override
    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        // the loaded bitmap is not used
        return false;
    }

}
