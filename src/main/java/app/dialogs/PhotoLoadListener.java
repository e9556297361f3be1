package app.dialogs;

import android.graphics.Bitmap;
import android.os.Handler;

import com.bean.Note_Photo;

import errors.LoadError;
import loading.LoadListener;

/**
 * Falls back to the backup URL when the primary load fails; a successful load needs nothing here.
 */
public final class PhotoLoadListener implements LoadListener<Bitmap> {

    public final FrameDialog host;
    public final Note_Photo photo;

    public PhotoLoadListener(FrameDialog host, Note_Photo photo) {
        this.host = host;
        this.photo = photo;
    }

    @Override
    public final void onLoadFailed(LoadError e) {
        // retry from the backup address
        Handler handler = new Handler();
        // Handler() uses the calling thread's looper, so the retry runs there after this callback
        // returns.
        handler.post(new LoadServerRunnable(this));
    }

    @Override
    public final void onResourceReady(Object resource) {
        Bitmap bitmap = (Bitmap) resource;
    }
}
