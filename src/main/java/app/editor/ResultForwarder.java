package app.editor;

import app.dialogs.RandomPictureDialog;
import model.OverlayItem;

/**
 * Passes a picture from the random picture dialog to the editor's addOverlay. The position is
 * ignored.
 */
public final class ResultForwarder implements RandomPictureDialog.RandomPickListener {

	@Override
	public final void onPicked(int pos, OverlayItem picked) {
		outer.owner.addOverlay(picked);
	}
	
	public final ItemActionListener2 outer;

	public ResultForwarder(ItemActionListener2 listener) {
		outer = listener;
	}
}
