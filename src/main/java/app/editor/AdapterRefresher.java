package app.editor;

import android.graphics.drawable.Drawable;

import engine.LoadException;

import request.LoadListener;

/**
 * Refreshes the activity's adapter once an image is ready. Failures are ignored.
 */
public final class AdapterRefresher implements LoadListener<Drawable> {
    public final PhotoFrameActivity activity;

    public AdapterRefresher(PhotoFrameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(LoadException error) {
    }

    @Override
    public void onReady(Drawable resource) {
        // The adapter can be null, and the refresh is skipped then.
        if (activity.adapter != null) {
            activity.adapter.notifyDataSetChanged();
        }
    }
}
