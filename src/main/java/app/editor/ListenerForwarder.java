/*
 * Passes a picture picked in the random-picture dialog to the frame editor behind the given
 * ItemSelectHandler, which adds it as an overlay; the position is not used.
 */
package app.editor;

import app.dialogs.RandomPictureDialog;
import model.OverlayItem;

public final class ListenerForwarder implements RandomPictureDialog.RandomPickListener {
    public final ItemSelectHandler target;

    public ListenerForwarder(ItemSelectHandler target) {
        this.target = target;
    }

    @Override
    public void onPicked(int pos, OverlayItem item) {
        target.host.addOverlay(item);
    }
}
