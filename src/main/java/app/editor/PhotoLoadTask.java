/*
 * Second attempt at loading a Note_Photo into the image editor, posted by PhotoBitmapCallback when
 * its load fails. The photo's URL is logged, then Glide requests its image URL as a full-size
 * bitmap at high priority. FailureListener reports a failure with a toast and hides the progress
 * bar. PhotoTarget passes a loaded bitmap to setPhoto and hides the bar, and it also hides the bar
 * when it is cleared. Both inner classes reach the editor through the outer callback field.
 */
package app.editor;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.atsdev.seapictureframes.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;

import app.ui.AccessoryCatalog;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.CustomTarget;
import text.StringBuilderFactory;
import toast.ToastUtils;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.load.DataSource;

public final class PhotoLoadTask implements Runnable {
    public final PhotoBitmapCallback callback;

    /**
     * On failure, tells the user and hides the progress bar.
     */
    class FailureListener implements RequestListener<Bitmap> {
        FailureListener() {
        }

        @Override
        public final boolean onResourceReady(Bitmap bitmap, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
            return false;
        }

        @Override
        public final boolean onLoadFailed(GlideException glideException, Object model, Target<Bitmap> target, boolean isFirstResource) {
            ToastUtils.show(Toast.LENGTH_SHORT, 3, callback.imageEditor.getBaseContext(),
            		callback.imageEditor.getString(R.string.getphotofail));
            AccessoryCatalog.setVisibilityById(callback.imageEditor.activity, R.id.progressBar, View.GONE);
            return false;
        }
    }

    /**
     * The raw resource is cast to Bitmap, which asBitmap in run makes valid.
     */
    class PhotoTarget extends CustomTarget {
        PhotoTarget() {
        }

        @Override
        public final void onResourceReady(Object resource, Transition transition) {
            Bitmap bitmap = (Bitmap) resource;
            callback.imageEditor.setPhoto(bitmap);
            // On success the progress bar is hidden here, since FailureListener.onResourceReady
            // only returns false.
            AccessoryCatalog.setVisibilityById(callback.imageEditor.activity, R.id.progressBar, View.GONE);
        }

        @Override
        public final void onLoadCleared(Drawable drawable) {
            AccessoryCatalog.setVisibilityById(callback.imageEditor.activity, R.id.progressBar, View.GONE);
        }
    }

    public PhotoLoadTask(PhotoBitmapCallback photoBitmapCallback) {
        callback = photoBitmapCallback;
    }

    @Override
    public final void run() {
    	// The log shows getUrl, while the request below loads getImageUrl.
    	StringBuilder message = StringBuilderFactory.create("Load sever 2 : ");
    	message.append(callback.photo.getUrl());
    	Log.e("AAA", message.toString());
       // Target.SIZE_ORIGINAL for both sides keeps the bitmap at its full size.
       RequestBuilder request = Glide.with(callback.imageEditor.getBaseContext()).
    		   asBitmap().load(callback.photo.getImageUrl()).override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).
    		   priority(Priority.HIGH).
    		   listener(new FailureListener());
       // The bitmap goes to this target, and so to setPhoto, not straight into a view.
       request.into(new PhotoTarget());
    }
}
