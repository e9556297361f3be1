package app.blur;

import android.graphics.drawable.Drawable;

import app.model.OverlayItem;

/**
 * Watches the frame load that TabClickListener starts for items[index].
 */
public final class ThumbnailLoadCallback implements y2.g_2<Drawable> {
    public final TabClickListener host;

    public final int index;


    /**
     * If loading getPath() got an exception, retry once with the same item's getUrl().
     */
    @Override
    public void b(j2.r_2 exception) {
        ((com.bumptech.glide.o_2) com.bumptech.glide.c_2.d(host.activity.getBaseContext()).r(((OverlayItem) host.items.get(index)).getUrl()).t(com.bumptech.glide.k_2.HIGH)).K(new DrawableLoadCallback(this)).I(host.activity.frameView);
    }


    @Override
    public void l(Drawable resource) {
        // Unsaved state is marked only once the frame has loaded.
        host.activity.setSavedState(false);
        if (host.activity.opacityDialog != null) {
            host.activity.opacityDialog.setLoading(false);
        }
    }

    public ThumbnailLoadCallback(TabClickListener host, int index) {
        this.host = host;
        this.index = index;
    }
}
