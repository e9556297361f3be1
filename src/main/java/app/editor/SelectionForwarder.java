/*
 * Routes a picture picked in the random-picture dialog to the image editor of the given
 * SelectionHandler, which adds it as an overlay; the position is ignored.
 */
package app.editor;

import app.dialogs.RandomPictureDialog;
import model.OverlayItem;

public final class SelectionForwarder implements RandomPictureDialog.RandomPickListener {
    public final SelectionHandler target;

    public SelectionForwarder(SelectionHandler target) {
        this.target = target;
    }

    @Override
    public void onPicked(int pos, OverlayItem item) {
        target.activity.addOverlay(item);
    }
}
