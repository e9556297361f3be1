/*
 * Runnable that starts one high-priority Glide request for the editor's server image, aimed at the
 * editor's overlay view. On either outcome it turns off the sticker dialog's loading state if that
 * dialog is showing, and a failure also shows a toast. All editor state is read through the loader
 * when the task runs or when Glide calls back, not when the task is built.
 */
package app.editor;

import toast.ToastUtils;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.Toast;

import com.atsdev.seapictureframes.R;

import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import transform.FrameTransformation;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.DataSource;

/**
 * Loads the server image into the editor's image view with Glide. A FrameTransformation sized to
 * the loader's requested width and height applies the editor's frame mask. An overlay cleared in
 * the meantime is not loaded again.
 */
public final class ServerLoadTask implements Runnable {
    public final DialogDismissCallback loader;

    public ServerLoadTask(DialogDismissCallback loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        // A null image ends the task before any request is built.
        if (loader.editor.serverImage == null)
            return;
        Log.e("AAA","Load sever 2 : "+loader.editor.serverImage.getUrl());
        // Decoding at source resolution leaves all resizing to the transformation.
        Glide.with(loader.editor.getBaseContext())
                .load(loader.editor.serverImage.getUrl()).override(Target.SIZE_ORIGINAL)
                .priority(Priority.HIGH)
                .apply(RequestOptions.bitmapTransform(new FrameTransformation(
                        loader.requestWidth, loader.requestHeight,
                        loader.editor.frameMask))).listener(
                new RequestListener<Drawable>() {

                    @Override
                    public boolean onLoadFailed(GlideException error, Object model, Target<Drawable> target, boolean isFirstResource) {
                        ToastUtils.show(Toast.LENGTH_SHORT,
                                3, loader.editor.getBaseContext(),
                                loader.editor.getString(R.string.getphotofail));
                        // The loading flag is cleared only if the dialog exists and is visible.
                        Dialog dialog = loader.editor.stickerDialog;
                        if (dialog != null && dialog.isShowing()) {
                            loader.editor.stickerDialog.setLoading(false);
                        }
                        // Returning false keeps Glide's default failure handling on the overlay
                        // view after the toast.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        Dialog dialog = loader.editor.stickerDialog;
                        if (dialog != null && dialog.isShowing()) {
                            loader.editor.stickerDialog.setLoading(false);
                        }
                        // Returning false lets Glide put the drawable into the overlay view as
                        // usual.
                        return false;
                    }
                }).into(loader.editor.overlayView);
    }
};
