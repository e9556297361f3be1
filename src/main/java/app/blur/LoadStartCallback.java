package app.blur;

import android.graphics.drawable.Drawable;
import android.os.Handler;

/**
 * First stage of an overlay load; an exception posts PreviewLoadTask as a retry.
 */
public final class LoadStartCallback implements y2.g_2<Drawable> {
    public final CollageEditorActivity activity;


    @Override
    public void b(j2.r_2 exception) {
        (new Handler()).post(new PreviewLoadTask(this));
    }


    @Override
    public void l(Drawable resource) {
        if (activity.opacityDialog != null && activity.opacityDialog.isShowing())
            activity.opacityDialog.setLoading(false);
    }

    public LoadStartCallback(CollageEditorActivity activity) {
        this.activity = activity;
    }
}
