/*
 * Listens to a Glide drawable load for the image editor. On success it switches off the loading
 * state of the sticker dialog, but only if that dialog exists and is showing. On failure it posts
 * a ServerLoadTask built from this callback, which carries the editor and the requested width and
 * height.
 */
package app.editor;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.DataSource;

public final class DialogDismissCallback implements RequestListener<Drawable> {
    public final ImageEditor editor;
    public final int requestHeight;
    public final int requestWidth;

    public DialogDismissCallback(ImageEditor imageEditor, int width, int height) {
        editor = imageEditor;
        requestWidth = width;
        requestHeight = height;
    }

    @Override
    public final boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        Dialog loadingDialog = editor.stickerDialog;
        if (loadingDialog != null && loadingDialog.isShowing()) {
            editor.stickerDialog.setLoading(false);
        }
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException glideException, Object model, Target<Drawable> target, boolean isFirstResource) {
        // A new Handler is tied to the calling thread's looper, so the task runs later on that
        // thread, outside this callback.
        new Handler().post(new ServerLoadTask(this));
        return false;
    }
}
