/*
 * Glide listener for path-loaded layers of CollageEditorActivity.addPhotoLayer: success passes the
 * ImageView to onLayerAdded with animation, failure posts an ImageLoadTask built from this
 * callback. Both return false, so Glide still updates the target.
 */
package app.blur;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.widget.ImageView;

import model.OverlayItem;

import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.DataSource;

public final class ImageLoadCallback implements RequestListener<Drawable> {
    public final CollageEditorActivity editor;
    public final OverlayItem item;
    public final ImageView imageView;

    public ImageLoadCallback(CollageEditorActivity editor, OverlayItem item, ImageView imageView) {
        this.editor = editor;
        this.item = item;
        this.imageView = imageView;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        (new Handler()).post(new ImageLoadTask(this));
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        this.editor.onLayerAdded(this.imageView, true);

        return false;
    }
}
