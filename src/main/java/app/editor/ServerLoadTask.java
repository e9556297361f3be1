package app.editor;

import lib.ToastUtils;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.atsdev.seapictureframes.R;

import engine.LoadException;

import request.LoadListener;
import request.LoadOptions;

import transform.FrameTransformation;

/**
 * Loads the server image into the editor's image view with Glide. A FrameTransformation sized to
 * the loader's requested width and height applies the editor's frame mask.
 */
public final class ServerLoadTask implements Runnable {
    public final DialogDismissCallback loader;

    public ServerLoadTask(DialogDismissCallback loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        Log.e("AAA","Load sever 2 : "+loader.editor.serverImage.getUrl());
        com.bumptech.glide.c_2.d(loader.editor.getBaseContext())
                .r(loader.editor.serverImage.getUrl()).q(Integer.MIN_VALUE)
                .t(com.bumptech.glide.k_2.HIGH)
                .F_2(LoadOptions.withTransform(new FrameTransformation(
                        loader.requestWidth, loader.requestHeight,
                        loader.editor.frameMask))).K(
                new LoadListener<Drawable>() {

                    @Override
                    public void onFailed(LoadException error) {
                        ToastUtils.show(0,
                                3, loader.editor.getBaseContext(),
                                loader.editor.getString(R.string.getphotofail));
                        Dialog dialog = loader.editor.loadingDialog;
                        if (dialog != null && dialog.isShowing()) {
                            loader.editor.loadingDialog.setLoading(false);
                        }
                    }

                    // On success, the same dialog check applies. Nothing else is done with
                    // resource here.
                    @Override
                    public void onReady(Drawable resource) {
                        Dialog dialog = loader.editor.loadingDialog;
                        if (dialog != null && dialog.isShowing()) {
                            loader.editor.loadingDialog.setLoading(false);
                        }
                    }
                }).I(loader.editor.imageView);
    }
};
