package app.blur;

import app.dialogs.RandomPictureDialog;

import model.OverlayItem;

/**
 * Sends a dialog pick into the overlay tab logic. item is ignored, since the host reads its own
 * list.
 */
final class TabSelectCallback implements RandomPictureDialog.RandomPickListener {
    private final TabSelectListener host;

    @Override
    public void onPicked(int index, OverlayItem item) {
        host.onItemPicked(index);
    }

    TabSelectCallback(TabSelectListener host) {
        this.host = host;
    }
}
