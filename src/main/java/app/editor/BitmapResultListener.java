package app.editor;

import android.graphics.Bitmap;

import app.dialogs.TextHolder;
import app.util.DialogHelper;

public final class BitmapResultListener
        implements TextHolder.Callback {
    public final ImageEditor activity;

    public BitmapResultListener(ImageEditor imageEditor) {
        this.activity = imageEditor;
    }

    @Override
    public final void onBitmapReady(Bitmap bitmap) {
        if (bitmap != null) {
            // A null bitmap adds nothing, but the sticker dialog still closes. Example:
            // canvasSize 800 and bitmap width 300 give 200 and 250 as the last two numbers.
            this.activity.addBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), this.activity.canvasSize / 4, (this.activity.canvasSize - bitmap.getWidth()) / 2, true);
        }
        DialogHelper.dismiss(this.activity.stickerDialog);
    }

    @Override
    public final void onCancel() {
    }
}
