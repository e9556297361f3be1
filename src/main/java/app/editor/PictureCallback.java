package app.editor;

import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;

/**
 * The camera's shot: decoded and mirrored off the main thread (FlipBitmapTask), then shown as the
 * editor's photo (BitmapDisplayTask).
 */
public final class PictureCallback implements Camera.PictureCallback {
    public final ImageEditor imageEditor;

    public PictureCallback(ImageEditor imageEditor) {
        this.imageEditor = imageEditor;
    }

    @Override
    public final void onPictureTaken(byte[] data, Camera camera) {
        new Thread(new FlipBitmapTask(this, new Bitmap[1], data, new Handler(Looper.getMainLooper()))).start();
    }
}
