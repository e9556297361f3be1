/*
 * Glide request listener for a frame dialog's photo. When the load fails, it posts a retry from
 * the photo's backup URL through LoadServerRunnable.
 */
package app.dialogs;

import dialogs.FrameDialog;
import android.graphics.Bitmap;
import android.os.Handler;

import com.bean.Note_Photo;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.DataSource;

public final class PhotoLoadListener implements RequestListener<Bitmap> {

    public final FrameDialog host;
    public final Note_Photo photo;

    public PhotoLoadListener(FrameDialog host, Note_Photo photo) {
        this.host = host;
        this.photo = photo;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
        // retry from the backup address
        Handler handler = new Handler();
        // The retry is posted instead of run inline, so the new request starts after this failure
        // callback has returned.
        handler.post(new LoadServerRunnable(this));
        // Returning false lets Glide carry on with its usual failure handling for the target.
        return false;
    }

    @Override
    public final boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        // Returning false lets Glide deliver the bitmap to the target as usual.
        return false;
    }
}
