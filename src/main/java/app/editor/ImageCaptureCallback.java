/*
 * A shared callback whose kind and owner decide where a finished bitmap goes, plus a title-click
 * action for FrameEditor. With kind 1, owner is treated as PickerCallbacks and the bitmap is added
 * through its owner. Any other kind treats owner as a PickerCallback and adds the bitmap as a
 * layer. A title click expects owner to be a FrameEditor and opens the saved file in a photo view
 * dialog.
 */
package app.editor;

import android.graphics.Bitmap;
import android.net.Uri;

import app.blur.PickerCallback;
import app.dialogs.ConfirmDialog;
import app.dialogs.PhotoViewDialog;
import app.dialogs.PicBorderDialog;
import settings.Prefs;

import java.io.File;

public final class ImageCaptureCallback implements ConfirmDialog.TitleClickCallback, PicBorderDialog.BitmapCallback {

    public final int kind;
    public final Object owner;

    public ImageCaptureCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onBitmapReady(Bitmap bitmap) {
        switch (kind) {
            case 1:
                var callbacks = (PickerCallbacks) owner;
                // The bitmap fills four sixths of the canvas and is centred: a canvasSize of 600
                // gives size 400 and offset 100 on both axes.
                int size = callbacks.owner.canvasSize * 4 / 6;
                int offset = callbacks.owner.canvasSize / 6;
                callbacks.owner.addBitmap(bitmap, size, size, offset, offset, true);
            break;
            default:
                var picker = (PickerCallback) owner;
                int layerSize = picker.activity.canvasSize * 4 / 6;
                int layerOffset = picker.activity.canvasSize / 6;
                picker.activity.addBitmapLayer(bitmap, layerSize, layerSize, layerOffset, layerOffset, true);
            break;
        }
    }

    @Override
    public final void onTitleClick() {
        FrameEditor editor = (FrameEditor) owner;
        // Any failure while building the path or showing the dialog is swallowed, and the click
        // then does nothing.
        try {
            File file = new File(Prefs.getSaveFolder(editor.getBaseContext()) + editor.savedFileName);
            new PhotoViewDialog(editor.context, Uri.fromFile(file)).show();
        } catch (Exception exception) {
        }
    }
}
