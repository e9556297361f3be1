/*
 * Listener for the overlay load. A failure posts PreviewLoadTask to retry at original size,
 * through a Handler on the calling thread's Looper. A success clears the sticker dialog's loading
 * flag, but only while that dialog is on screen.
 */
package app.blur;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.DataSource;

public final class LoadStartCallback implements RequestListener<Drawable> {
    public final CollageEditorActivity activity;


    @Override
    public boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
        (new Handler()).post(new PreviewLoadTask(this));
        // Returning false keeps Glide's own failure handling in place while the retry waits in the
        // queue.
        return false;
    }


    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        if (activity.stickerDialog != null && activity.stickerDialog.isShowing())
            activity.stickerDialog.setLoading(false);
        return false;
    }

    public LoadStartCallback(CollageEditorActivity activity) {
        this.activity = activity;
    }
}
