/*
 * A Glide listener that refreshes the FrameEditor's adapter, when one exists, once a drawable is
 * ready. Both callbacks return false, so Glide still handles the target itself on success and on
 * failure.
 */
package app.editor;

import android.graphics.drawable.Drawable;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.DataSource;

public final class DrawableTargetListener implements RequestListener<Drawable> {
    public final FrameEditor owner;

    public DrawableTargetListener(FrameEditor owner) {
        this.owner = owner;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        if (owner.adapter != null)
            owner.adapter.notifyDataSetChanged();
        return false;
    }
}
