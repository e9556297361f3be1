package app.editor;

import android.graphics.Bitmap;
import android.os.Handler;

import com.atsdev.seapictureframes.R;
import com.bean.Note_Photo;

import display.AccessoryCatalog;
import engine.LoadException;
import request.ImageRequestListener;

/**
 * Bitmap listener for a photo load. Success only hides the progress bar, and failure schedules
 * PhotoLoadTask as a second attempt.
 */
public final class PhotoBitmapCallback implements ImageRequestListener<Bitmap> {
    public final ImageEditor imageEditor;
    public final Note_Photo photo;

    public PhotoBitmapCallback(ImageEditor imageEditor2, Note_Photo notePhoto) {
        imageEditor = imageEditor2;
        photo = notePhoto;
    }

    @Override
    public final void onResourceReady(Bitmap bitmap) {
        // 8 is View.GONE.
        AccessoryCatalog.setVisibility(imageEditor.activity, (int) R.id.progressBar, 8);
    }

    @Override
    public final void onLoadFailed(LoadException glideException) {
        // Posting runs the retry after this failure callback has returned.
        new Handler().post(new PhotoLoadTask(this));
    }
}
