package app.dialogs;

import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;

import ui.UiUtils;

/**
 * Second load attempt, using the photo's backup URL.
 */
public final class LoadServerRunnable implements Runnable {

    public final PhotoLoadListener owner;

    public LoadServerRunnable(PhotoLoadListener owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        PhotoLoadListener listener = this.owner;
        // Loads at original size (Integer.MIN_VALUE is Glide's SIZE_ORIGINAL) with high priority.
        Log.e("AAA", "Load sever 2 : " + listener.photo.getBackupUrl());
        Glide.with(listener.host.getContext())
                .load(listener.photo.getBackupUrl()).override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                .priority(Priority.HIGH).centerInside().into(listener.host.imageView);
        // These views are hidden as soon as the request is queued, not when it completes.
        UiUtils.setGone(listener.host.loadingView, true);
        UiUtils.setGone(listener.host.hintView, true);
    }
}
