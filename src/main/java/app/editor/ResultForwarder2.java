package app.editor;

import app.dialogs.RandomPictureDialog;
import model.OverlayItem;

/**
 * Passes a picked picture to the editor's addOverlay. position is ignored.
 */
public final class ResultForwarder2 implements RandomPictureDialog.RandomPickListener {
	
	@Override
	public final void onPicked(int position, OverlayItem picked) {
		outer.owner.addOverlay(picked);
	}
	
	public final LongPressActions outer;

	public ResultForwarder2(LongPressActions holder) {
		this.outer = holder;
	}
}
