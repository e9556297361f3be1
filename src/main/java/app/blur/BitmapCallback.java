/*
 * Receives the bitmap built by the text-sticker dialog, adds it to the collage as a new layer and
 * closes the sticker dialog.
 */
package app.blur;

import android.graphics.Bitmap;

import app.dialogs.TextHolder;

import app.util.DialogHelper;

public final class BitmapCallback implements TextHolder.Callback {
    public final CollageEditorActivity activity;


    @Override
    public void onCancel() {
    }


    @Override
    public void onBitmapReady(Bitmap photo) {
        if (photo != null) {
            // With canvasSize 800 and a 200-pixel-wide bitmap, the two offsets come to 200 and
            // 300.
            activity.addBitmapLayer(photo, photo.getWidth(), photo.getHeight(), activity.canvasSize / 4, (activity.canvasSize - photo.getWidth()) / 2, true);
        }

        // Runs even when photo is null, so the dialog closes either way.
        DialogHelper.dismiss(activity.stickerDialog);
    }

    public BitmapCallback(CollageEditorActivity activity) {
        this.activity = activity;
    }
}
