package app.editor;

import android.graphics.drawable.Drawable;

import engine.LoadException;
import request.ImageRequestListener;

/**
 * reload is always true here, so every successful load calls refreshPhoto. Failures are ignored.
 */
public final class ImageReloadCallback implements ImageRequestListener<Drawable> {
    public final ImageEditor editor;
    public final boolean reload;

    public ImageReloadCallback(ImageEditor imageEditor) {
        editor = imageEditor;
        reload = true;
    }

    @Override
    public final void onResourceReady(Drawable drawable) {
        if (reload) {
            editor.refreshPhoto();
        }
    }

    @Override
    public final void onLoadFailed(LoadException glideException) {
    }
}
