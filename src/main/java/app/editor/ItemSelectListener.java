/*
 * Forwards an item picked in a random picture dialog to selectItem on the frame editor held by the
 * ShuffleListener; the position is ignored.
 */
package app.editor;

import app.dialogs.RandomPictureDialog;
import model.OverlayItem;

public final class ItemSelectListener implements RandomPictureDialog.RandomPickListener {
    public final ShuffleListener listener;

    public ItemSelectListener(ShuffleListener shuffleListener) {
        listener = shuffleListener;
    }

    @Override
    public final void onPicked(int position, OverlayItem item) {
        listener.editor.selectItem(item);
    }
}
