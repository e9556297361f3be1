/*
 * Passes an item chosen in a random picture dialog to selectItem on the frame editor held by the
 * ShuffleListener; the position is ignored.
 */
package app.editor;

import app.dialogs.RandomPictureDialog;
import model.OverlayItem;

public final class PickerItemListener implements RandomPictureDialog.RandomPickListener {
    public final ShuffleListener navigator;

    public PickerItemListener(ShuffleListener shuffleListener) {
        navigator = shuffleListener;
    }

    @Override
    public final void onPicked(int position, OverlayItem item) {
        navigator.editor.selectItem(item);
    }
}
