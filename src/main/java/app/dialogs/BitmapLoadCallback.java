package app.dialogs;

import android.graphics.Bitmap;
import android.os.Handler;

import com.bean.Note_Photo;

import engine.LoadError;
import request.LoadListener;

/**
 * Only a failed load does any work; a successful load ignores the bitmap.
 */
public final class BitmapLoadCallback implements LoadListener<Bitmap> {
    public final PhotoAdapter owner;
    public final Note_Photo photo;

    public BitmapLoadCallback(PhotoAdapter photoAdapter, Note_Photo notePhoto) {
        this.owner = photoAdapter;
        this.photo = notePhoto;
    }

    @Override
    public void onLoadFailed(LoadError error) {
        // new Handler() binds to the looper of the calling thread, so this must run on a thread
        // that has a Looper.
        new Handler().post(new PhotoUpdateRunnable(this));
    }

    @Override
    public void onResourceReady(Object resource) {
        // the loaded bitmap is not used
        Bitmap bitmap = (Bitmap) resource;
    }

}
