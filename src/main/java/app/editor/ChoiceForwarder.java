/*
 * Forwards a pick from the random-picture dialog to the editor reached through the owning tap
 * listener. The picked item becomes a new overlay and the position is ignored.
 */
package app.editor;

import app.dialogs.RandomPictureDialog;
import model.OverlayItem;

public final class ChoiceForwarder implements RandomPictureDialog.RandomPickListener {
    public final ItemTapListener owner;

    public ChoiceForwarder(ItemTapListener owner) {
        this.owner = owner;
    }

    @Override
    public void onPicked(int position, OverlayItem item) {
        owner.editor.addOverlay(item);
    }
}
