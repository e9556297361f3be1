/*
 * Loads one photo from its URL into an image view that the editor has already placed, showing an
 * animated placeholder meanwhile. Success registers the view as a layer through onLayerAdded.
 * Failure tells the user and takes the view out of both photoViews and photoCanvas.
 */
package app.blur;

import text.StringBuilderFactory;

import toast.ToastUtils;
import android.widget.Toast;

import android.graphics.drawable.Drawable;
import android.util.Log;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.DataSource;

/**
 * Loads a photo into callback.imageView, which the editor already holds in photoViews and on
 * photoCanvas.
 */
public final class ImageLoadTask implements Runnable {
    public final ImageLoadCallback callback;

    @Override
    public void run() {
        Log.e("AAA", StringBuilderFactory.create("Load sever 2 : ").append(callback.item.getUrl()).toString());
        Glide.with(callback.editor.getBaseContext()).load(callback.item.getUrl()).priority(Priority.HIGH).placeholder(com.atsdev.seapictureframes.R.drawable.progress_animation).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
                ToastUtils.show(Toast.LENGTH_SHORT, 3, callback.editor.getBaseContext(), callback.editor.getString(com.atsdev.seapictureframes.R.string.getphotofail));
                // Both removals are needed: one drops the view from the editor's list, the other
                // from its parent view on screen.
                callback.editor.photoViews.remove(callback.imageView);
                callback.editor.photoCanvas.removeView(callback.imageView);
                return false;
            }


            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                // Returning false in either callback lets Glide still deliver the drawable or the
                // error to imageView.
                callback.editor.onLayerAdded(callback.imageView, true);
                return false;
            }
        }).into(callback.imageView);
    }

    public ImageLoadTask(ImageLoadCallback callback) {
        this.callback = callback;
    }
}
