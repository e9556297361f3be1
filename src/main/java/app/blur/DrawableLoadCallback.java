/*
 * Listener for the second attempt at loading a frame, which ThumbnailLoadCallback makes with the
 * item's URL after the load by path has failed. It only reports the outcome, to the user and to
 * the sticker dialog's loading indicator.
 */
package app.blur;

import toast.ToastUtils;
import android.widget.Toast;

import android.graphics.drawable.Drawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.DataSource;

/**
 * Both outcomes turn the loading state off; a failure also says so.
 */
public final class DrawableLoadCallback implements RequestListener<Drawable> {
    public final ThumbnailLoadCallback callback;


    @Override
    public boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
        // The message is shown first, and it appears even when no sticker dialog exists.
        ToastUtils.show(Toast.LENGTH_SHORT, 3, callback.host.activity.getBaseContext(), callback.host.activity.getString(com.atsdev.seapictureframes.R.string.getphotofail));
        if (callback.host.activity.stickerDialog != null)
            callback.host.activity.stickerDialog.setLoading(false);
        // Returning false lets Glide go on with its normal failure handling on the frame view.
        return false;
    }


    /**
     * No retry follows this attempt; success only clears the loading flag.
     */
    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        if (callback.host.activity.stickerDialog != null)
            callback.host.activity.stickerDialog.setLoading(false);
        return false;
    }

    public DrawableLoadCallback(ThumbnailLoadCallback callback) {
        this.callback = callback;
    }
}
