/*
 * Glide listener for image editor loads whose constructor sets reload to false. A ready image
 * calls refreshPhoto only when reload is true, the case ImageReloadCallback sets. Both methods
 * return false, so Glide still places the result or error on its target.
 */
package app.editor;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.DataSource;

public final class ImageLoadCallback implements RequestListener<Drawable> {
    public final ImageEditor editor;
    public final boolean reload;

    public ImageLoadCallback(ImageEditor imageEditor) {
        editor = imageEditor;
        reload = false;
    }

    @Override
    public final boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        if (reload) {
            editor.refreshPhoto();
        }
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException glideException, Object model, Target<Drawable> target, boolean isFirstResource) {
        return false;
    }
}
