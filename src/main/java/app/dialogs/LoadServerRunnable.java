/*
 * Fallback image load for the frame dialog. It fetches the photo from its backup URL with Glide at
 * high priority into the dialog's image view, then hides the loading and hint views.
 */
package app.dialogs;

import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;

import ui.UiUtils;

public final class LoadServerRunnable implements Runnable {

    public final PhotoLoadListener owner;

    public LoadServerRunnable(PhotoLoadListener owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        Log.e("AAA", "Load sever 2 : " + owner.photo.getBackupUrl());
        Glide.with(owner.host.getContext())
                .load(owner.photo.getBackupUrl()).override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                .priority(Priority.HIGH).centerInside().into(owner.host.imageView);
        // These views are hidden as soon as the request is started, not when the image arrives.
        UiUtils.setGone(owner.host.loadingView, true);
        UiUtils.setGone(owner.host.hintView, true);
    }
}
