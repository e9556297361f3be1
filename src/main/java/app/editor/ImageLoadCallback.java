package app.editor;

import android.graphics.drawable.Drawable;

import engine.LoadException;
import request.ImageRequestListener;

/**
 * reload is always false here, so success never calls refreshPhoto and failure is ignored.
 */
public final class ImageLoadCallback implements ImageRequestListener<Drawable> {
    public final ImageEditor editor;
    public final boolean reload;

    public ImageLoadCallback(ImageEditor imageEditor) {
        editor = imageEditor;
        reload = false;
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
