/*
 * Glide listener for an overlay image load in FrameEditor. On success it shows the target view
 * through the editor. On failure it posts a PhotoFallbackLoader that holds this listener.
 */
package app.editor;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import model.OverlayItem;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.DataSource;

public final class DrawableLoadTarget
        implements RequestListener<Drawable> {
    public final FrameEditor editor;
    public final OverlayItem item;
    public final ImageView view;

    public DrawableLoadTarget(FrameEditor editor, OverlayItem item, ImageView view) {
        this.editor = editor;
        this.item = item;
        this.view = view;
    }

    @Override
    public final boolean onLoadFailed(GlideException error, Object model, Target<Drawable> target, boolean isFirstResource) {
        // new Handler() uses the looper of the calling thread, so the fallback runs after this
        // callback has returned.
        new Handler().post(new PhotoFallbackLoader(this));
        // Returning false lets Glide go on with its own failure handling for the target.
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        this.editor.showView(this.view, true);
        return false;
    }
}
