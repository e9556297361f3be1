/*
 * Glide listener for a drawable load into one overlay view of the image editor. When the drawable
 * is ready, the view goes through showView with true. A failure posts PhotoFallbackTask, which
 * loads the item's URL again and drops the view if that fails too. Both methods return false.
 */
package app.editor;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.GlideException;
import model.OverlayItem;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.DataSource;

public final class PhotoDrawableCallback implements RequestListener<Drawable> {
    public final ImageEditor imageEditor;
    public final OverlayItem item;
    public final ImageView view;

    public PhotoDrawableCallback(ImageEditor editor, OverlayItem overlayItem, ImageView imageView) {
        imageEditor = editor;
        item = overlayItem;
        view = imageView;
    }

    @Override
    public final boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        imageEditor.showView(view, true);
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException glideException, Object model, Target<Drawable> target, boolean isFirstResource) {
        new Handler().post(new PhotoFallbackTask(this));
        return false;
    }
}
