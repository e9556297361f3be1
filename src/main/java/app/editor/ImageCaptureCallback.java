package app.editor;

import android.graphics.Bitmap;
import android.net.Uri;

import app.blur.PickerCallback;
import app.dialogs.ConfirmDialog;
import app.dialogs.PhotoViewDialog;
import app.dialogs.PicBorderDialog;
import settings.Prefs;

import java.io.File;

/**
 * kind picks the owner type for onBitmap: 1 means PickerCallbacks, anything else PickerCallback.
 * onTitleClick needs a FrameEditor.
 */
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
                // Multiply before dividing to keep integer precision. canvasSize 600 gives 400,
                // 400, 100, 100, which leaves 100 on each side.
                int n3_ = callbacks.owner.canvasSize * 4 / 6;
                int n4_ = callbacks.owner.canvasSize / 6;
                callbacks.owner.addBitmap(bitmap, n3_, n3_, n4_, n4_, true);
            break;
            default:
                var picker = (PickerCallback) owner;
                int n1_ = picker.activity.canvasSize * 4 / 6;
                int n2_ = picker.activity.canvasSize / 6;
                picker.activity.addBitmapLayer(bitmap, n1_, n1_, n2_, n2_, true);
            break;
        }
    }

    @Override
    public final void onTitleClick() {
        FrameEditor t = (FrameEditor) owner;
        try {
            // Folder and file name are joined with no separator, so the folder value must end with
            // one. Any failure is ignored.
            File file = new File(Prefs.getSaveFolder(t.getBaseContext()) + t.savedFileName);
            new PhotoViewDialog(t.context, Uri.fromFile(file)).show();
        } catch (Exception exception) {
        }
    }
}
