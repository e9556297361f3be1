/*
 * Glide listener that, once a cell image has loaded, redraws the editor's list and refreshes its
 * preview.
 */
package app.editor;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.DataSource;

public final class AdapterRefresher implements RequestListener<Drawable> {
    public final FrameEditor activity;

    public AdapterRefresher(FrameEditor activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLoadFailed(GlideException error, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Returning false leaves Glide's normal failure handling on the target.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // The adapter may not exist yet when a load completes, which is why it is checked for
        // null.
        if (activity.adapter != null) {
            activity.adapter.notifyDataSetChanged();
        }
        // A cell's new frame is an edit.
        activity.updatePreview(false);
        // Returning false lets Glide still set the drawable on its target after this refresh.
        return false;
    }
}
