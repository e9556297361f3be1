/*
 * Decodes JPEG camera data into bitmaps[0] and mirrors it left to right when the camera's facing
 * is 1. It then posts BitmapDisplayTask to the given handler to show the image. The one-element
 * array is how the bitmap reaches that task.
 */
package app.editor;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Handler;

public final class FlipBitmapTask implements Runnable {
    public final Bitmap[] bitmaps;
    public final byte[] data;
    public final Handler handler;
    public final PictureCallback callback;

    public FlipBitmapTask(PictureCallback pictureCallback, Bitmap[] bitmapSlot, byte[] jpegData, Handler mainHandler) {
        callback = pictureCallback;
        bitmaps = bitmapSlot;
        data = jpegData;
        handler = mainHandler;
    }

    @Override
    public final void run() {
        bitmaps[0] = BitmapFactory.decodeByteArray(data, 0, data.length);
        if (callback.imageEditor.camera.getFacing() == 1) {
            Bitmap bitmap = bitmaps[0];
            Matrix matrix = new Matrix();
            // A scale of -1 on x with 1 on y flips the image horizontally.
            matrix.preScale(-1.0f, 1.0f);
            bitmaps[0] = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        handler.post(new BitmapDisplayTask(callback, bitmaps));
    }
}
