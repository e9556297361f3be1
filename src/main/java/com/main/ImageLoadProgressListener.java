/*
 * Glide listener that hides a progress circle once an image request ends, whether the image loads
 * or fails.
 */
package com.main;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.hmomeni.progresscircula.ProgressCircula;

import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.DataSource;

public final class ImageLoadProgressListener implements RequestListener<Drawable> {
    public final ProgressCircula progressView;

    public ImageLoadProgressListener(ProgressCircula progressView) {
        this.progressView = progressView;
    }

    /**
     * A failed load hides the progress circle too.
     */
    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        progressView.setVisibility(View.GONE);
        // Returning false tells Glide the event is not consumed, so Glide still passes the failure
        // on to the target as usual.
        return false;
    }

    /**
     * Hides the progress view. The drawable is not used.
     */
    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        progressView.setVisibility(View.GONE);
        // This returns false again, so Glide still sets the drawable on the target; the listener
        // only changes visibility.
        return false;
    }
}
