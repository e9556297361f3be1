package app.editor;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.widget.ImageView;

import app.errors.LoadException;
import app.loading.ImageLoadListener;
import app.model.OverlayItem;

/**
 * Glide-style load listener that marks an overlay view loaded, or falls back on failure.
 */
public final class DrawableLoadTarget
        implements ImageLoadListener<Drawable> {
    public final FrameEditor editor;
    public final OverlayItem item;
    public final ImageView view;

    public DrawableLoadTarget(FrameEditor editor, OverlayItem item, ImageView view) {
        this.editor = editor;
        this.item = item;
        this.view = view;
    }

    @Override
    public final void onLoadFailed(LoadException error) {
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one. The fallback runs after this callback returns.
        new Handler().post(new PhotoFallbackLoader(this));
    }

    @Override
    public final void onResourceReady(Drawable resource) {
        // A successful load only marks the view as loaded.
        this.editor.setImageLoaded(this.view, true);
    }
}
