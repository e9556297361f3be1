/*
 * Runs after a frame image fails to load: logs the backup URL and loads it into the same grid
 * cell. The load uses normal priority, the adapter's cross-fade and the default placeholder
 * colour.
 */
package app.dialogs;

import android.util.Log;

import com.atsdev.seapictureframes.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public final class ImageLoadRunnable implements Runnable {
    @Override
    public final void run() {
        Log.e("AAA", "Load sever 2 : " + source.photo.getBackupUrl());
        // No listener is attached here, so a failed backup load triggers no further retry.
        Glide.with(source.adapter.dialog.getContext()).load(source.photo.getBackupUrl()).transition(DrawableTransitionOptions.withCrossFade(source.adapter.transitionFactory)).placeholder(R.color.placeholderSialogFramesMain).priority(Priority.NORMAL).centerInside().into(source.holder.image);
    }
    public final FramesDialog.FramesAdapter.LoadCallback source;

    public ImageLoadRunnable(FramesDialog.FramesAdapter.LoadCallback source) {
        this.source = source;
    }
}
