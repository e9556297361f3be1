/*
 * Loads currentOverlay again from its URL into overlayView. The image is decoded at its original
 * size, then shaped by SizeTransformation to mainPanel's current width and height with the current
 * scaleType, at high priority. Either outcome clears the sticker dialog's loading flag while that
 * dialog is showing, and a failure also shows a message.
 */
package app.blur;

import text.StringBuilderFactory;

import toast.ToastUtils;
import android.widget.Toast;

import app.transform.SizeTransformation;

import android.graphics.drawable.Drawable;
import android.util.Log;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.DataSource;

/**
 * Retry load of the current overlay, posted by LoadStartCallback after its load got an exception.
 * An overlay cleared in the meantime is not loaded again.
 */
public final class PreviewLoadTask implements Runnable {
    public final LoadStartCallback callback;


    @Override
    public void run() {
        if (callback.activity.currentOverlay == null)
            return;
        Log.e("AAA", StringBuilderFactory.create("Load sever 2 : ").append(callback.activity.currentOverlay.getUrl()).toString());
        // SIZE_ORIGINAL stops Glide from downsampling to overlayView's size before
        // SizeTransformation receives the bitmap.
        Glide.with(callback.activity.getBaseContext()).load(callback.activity.currentOverlay.getUrl()).override(Target.SIZE_ORIGINAL).priority(Priority.HIGH).apply(RequestOptions.bitmapTransform(new SizeTransformation(callback.activity.mainPanel.getWidth(), callback.activity.mainPanel.getHeight(), callback.activity.scaleType))).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
                ToastUtils.show(Toast.LENGTH_SHORT, 3, callback.activity.getBaseContext(), callback.activity.getString(com.atsdev.seapictureframes.R.string.getphotofail));
                // isShowing is checked as well as null, so a dialog that has been dismissed is
                // left untouched.
                if (callback.activity.stickerDialog != null && callback.activity.stickerDialog.isShowing())
                    callback.activity.stickerDialog.setLoading(false);
                // No further retry is made; returning false hands the failure back to Glide's
                // default handling of overlayView.
                return false;
            }


            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                // The same check on success keeps a closed dialog's state as it is.
                if (callback.activity.stickerDialog != null && callback.activity.stickerDialog.isShowing())
                    callback.activity.stickerDialog.setLoading(false);
                return false;
            }
        }).into(callback.activity.overlayView);
    }

    public PreviewLoadTask(LoadStartCallback callback) {
        this.callback = callback;
    }
}
