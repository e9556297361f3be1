package app.blur;

import android.graphics.drawable.Drawable;

/**
 * b ignores the exception, so only l turns the loading state off.
 */
public final class DrawableLoadCallback implements y2.g_2<Drawable> {
    public final ThumbnailLoadCallback outer;


    @Override
    public void b(j2.r_2 exception) {
    }


    @Override
    public void l(Drawable resource) {
        if (outer.host.activity.opacityDialog != null)
            outer.host.activity.opacityDialog.setLoading(false);
    }

    public DrawableLoadCallback(ThumbnailLoadCallback outer) {
        this.outer = outer;
    }
}
