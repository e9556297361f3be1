package app.editor;

import android.app.Activity;

import app.blur.CollageEditorActivity;

/**
 * Posted by the blur editor once its canvas has a new size (kind 1, the only one): the overlay
 * texture is fitted to that size again.
 */
public final class PanelLayoutTask implements Runnable {
    public final Activity activity;
    public final int kind;

    public PanelLayoutTask(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((CollageEditorActivity) activity).loadOverlay();
    }
}
