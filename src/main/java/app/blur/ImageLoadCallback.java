package app.blur;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.widget.ImageView;

import app.model.OverlayItem;

import engine.LoadException;

import request.LoadListener;

/**
 * Listener for path-based layers. Success announces the layer with animation. Failure posts
 * ImageLoadTask through a Handler on the calling thread's Looper.
 */
public final class ImageLoadCallback implements LoadListener<Drawable> {
    public final CollageEditorActivity outer;
    public final OverlayItem item;
    public final ImageView imageView;

    public ImageLoadCallback(CollageEditorActivity outer, OverlayItem item, ImageView imageView) {
        this.outer = outer;
        this.item = item;
        this.imageView = imageView;
    }

    @Override
    public final void onLoadFailed(LoadException e) {
        (new Handler()).post(new ImageLoadTask(this));
    }

    @Override
    public final void onResourceReady(Object obj) {
        Drawable drawable = (Drawable)obj;
        this.outer.onLayerAdded(this.imageView, true);
    }
}
