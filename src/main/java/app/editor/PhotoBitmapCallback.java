/*
 * Glide listener for the bitmap load of a Note_Photo into the image editor. A loaded bitmap hides
 * the progress bar. A failure posts PhotoLoadTask, which logs the photo and requests its image URL
 * again with its own target and failure listener. Both methods return false, so Glide carries on
 * with its normal handling.
 */
package app.editor;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;

import com.atsdev.seapictureframes.R;
import com.bean.Note_Photo;

import app.ui.AccessoryCatalog;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.DataSource;

public final class PhotoBitmapCallback implements RequestListener<Bitmap> {
    public final ImageEditor imageEditor;
    public final Note_Photo photo;

    public PhotoBitmapCallback(ImageEditor editor, Note_Photo notePhoto) {
        imageEditor = editor;
        photo = notePhoto;
    }

    @Override
    public final boolean onResourceReady(Bitmap bitmap, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        AccessoryCatalog.setVisibilityById(imageEditor.activity, R.id.progressBar, View.GONE);
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException glideException, Object model, Target<Bitmap> target, boolean isFirstResource) {
        new Handler().post(new PhotoLoadTask(this));
        return false;
    }
}
