package app.editor;

import android.graphics.drawable.Drawable;

/**
 * Refreshes the owner's list when a drawable loads. Load failures are ignored.
 */
public final class DrawableTargetListener implements loader.LoadListener<Drawable> {
    public final FrameEditor owner;

    public DrawableTargetListener(FrameEditor owner) {
        this.owner = owner;
    }

    @Override
    public void onLoadFailed(errors.LoadError e) {
    }

    @Override
    public void onLoaded(Drawable resource) {
        // The adapter may not exist yet, so the refresh is skipped then.
        if (owner.adapter != null)
            owner.adapter.notifyDataSetChanged();
    }
}
