package app.editor;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import engine.LoadException;
import request.ImageRequestListener;

/**
 * Ends the loading state of the editor's dialog when the drawable arrives. On failure, the
 * requested size is kept for ServerLoadTask.
 */
public final class DialogDismissCallback implements ImageRequestListener<Drawable> {
    public final ImageEditor editor;
    public final int requestHeight;
    public final int requestWidth;

    public DialogDismissCallback(ImageEditor editor2, int width, int height) {
        editor = editor2;
        requestWidth = width;
        requestHeight = height;
    }

    @Override
    public final void onResourceReady(Drawable drawable) {
        Dialog loadingDialog = editor.loadingDialog;
        // The dialog may be absent or already closed, so only a showing one is touched.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            editor.loadingDialog.setLoading(false);
        }
    }

    @Override
    public final void onLoadFailed(LoadException glideException) {
        new Handler().post(new ServerLoadTask(this));
    }
}
