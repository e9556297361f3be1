/*
 * Takes the bitmap returned by a border dialog and adds it as a layer to the editor that owns the
 * load task. The cast chosen by kind must match the real task type, or a ClassCastException is
 * thrown.
 */
package app.editor;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import app.blur.CollageEditorActivity;
import app.dialogs.PicBorderDialog;

public final class BitmapResultCallback implements PicBorderDialog.BitmapCallback {
    public final int kind;
    public final AsyncTask task;

    public BitmapResultCallback(AsyncTask task, int kind) {
        this.kind = kind;
        this.task = task;
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        // kind 0: the task belongs to a FrameEditor, otherwise to a CollageEditorActivity
        switch (kind) {
            case 0: {
                FrameEditor.LoadTask editorTask = (FrameEditor.LoadTask) task;
                FrameEditor owner = editorTask.owner;
                // The layer is two thirds of the canvas and inset by one sixth on each side, so it
                // sits in the centre. With canvasSize 600, it is 400x400 at (100,100).
                int size = owner.canvasSize * 4 / 6;
                owner.addBitmap(bitmap,
                        size, size,
                        owner.canvasSize / 6, owner.canvasSize / 6, true);
                break;
            }
            default: {
                CollageEditorActivity editor = ((CollageEditorActivity.LoadPhotoTask) task).owner;
                editor.addBitmapLayer(bitmap, editor.canvasSize * 4 / 6,
                        editor.canvasSize * 4 / 6,
                        editor.canvasSize / 6,
                        editor.canvasSize / 6,
                        true
                );
                break;
            }
        }
    }
}
