/*
 * Passes the index picked in the overlay picture dialog to OverlaySelectListener.onItemPicked; the
 * picked item itself is not used.
 */
package app.blur;

import app.dialogs.RandomPictureDialog;

import model.OverlayItem;

final class OverlaySelectCallback implements RandomPictureDialog.RandomPickListener {
    private final OverlaySelectListener host;

    @Override
    public void onPicked(int index, OverlayItem item) {
        host.onItemPicked(index);
    }

    OverlaySelectCallback(OverlaySelectListener host) {
        this.host = host;
    }
}
