/*
 * Passes an index picked in the frame picture dialog to FrameSelectListener, then marks the
 * collage unsaved, even while a frame load is still running.
 */
package app.blur;

import app.dialogs.RandomPictureDialog;

import model.OverlayItem;

public final class SelectionCallback implements RandomPictureDialog.RandomPickListener {
    public final FrameSelectListener host;


    @Override
    public void onPicked(int index, OverlayItem item) {
        host.onItemPicked(index);
        host.activity.setSavedState(false);
    }

    public SelectionCallback(FrameSelectListener host) {
        this.host = host;
    }
}
