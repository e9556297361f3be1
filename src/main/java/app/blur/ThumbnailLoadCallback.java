/*
 * Gives the frame load a second chance. When loading by path fails, the same item is loaded again
 * by URL into frameView, with DrawableLoadCallback watching that attempt. Success marks the
 * collage unsaved and clears the loading flag.
 */
package app.blur;

import android.graphics.drawable.Drawable;

import model.OverlayItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.DataSource;

/**
 * Watches the frame load that FrameSelectListener starts for items[index].
 */
public final class ThumbnailLoadCallback implements RequestListener<Drawable> {
    public final FrameSelectListener host;

    public final int index;


    @Override
    public boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
        // The fallback reads items at the stored index, not selectedFrame, so it loads the item
        // this load was started for, even if another frame has been picked since.
        Glide.with(host.activity.getBaseContext()).load(((OverlayItem) host.items.get(index)).getUrl()).priority(Priority.HIGH).listener(new DrawableLoadCallback(this)).into(host.activity.frameView);
        return false;
    }


    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        host.activity.setSavedState(false);
        if (host.activity.stickerDialog != null) {
            host.activity.stickerDialog.setLoading(false);
        }
        return false;
    }

    public ThumbnailLoadCallback(FrameSelectListener host, int index) {
        this.host = host;
        this.index = index;
    }
}
