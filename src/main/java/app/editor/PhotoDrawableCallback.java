package app.editor;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.widget.ImageView;

import engine.LoadException;
import model.OverlayItem;
import request.ImageRequestListener;

/**
 * Drawable listener for an overlay item's image. Success shows the view. Failure posts
 * PhotoFallbackTask, which tries the item URL again and removes the view if that also fails.
 */
public final class PhotoDrawableCallback implements ImageRequestListener<Drawable> {
    public final ImageEditor imageEditor;
    public final OverlayItem item;
    public final ImageView view;

    public PhotoDrawableCallback(ImageEditor editor, OverlayItem overlayItem, ImageView imageView) {
        imageEditor = editor;
        item = overlayItem;
        view = imageView;
    }

    @Override
    public final void onResourceReady(Drawable drawable) {
        imageEditor.showView(view, true);
    }

    @Override
    public final void onLoadFailed(LoadException glideException) {
        new Handler().post(new PhotoFallbackTask(this));
    }
}
