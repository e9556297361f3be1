package com.main;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.hmomeni.progresscircula.ProgressCircula;

import load.LoadException;

import request.LoadListener;

public final class ImageLoadProgressListener implements LoadListener<Drawable> {
    public final ProgressCircula progressView;

    public ImageLoadProgressListener(ProgressCircula progressView) {
        this.progressView = progressView;
    }

    /**
     * A failed load does nothing here, so the progress circle stays visible.
     */
    @Override
    public void onLoadFailed(LoadException e) {
    }

    /**
     * Only this callback hides the progress view. The drawable is not used.
     */
    @Override
    public void hideProgress(Drawable resource) {
        progressView.setVisibility(View.GONE);
    }
}
