/*
 * Answers a pick in the FrameEditor's random picture dialog by showing the editor's text dialog
 * for the picked item. That dialog is created once with a BitmapCallback and reused.
 */
package app.editor;

import app.dialogs.RandomPictureDialog;
import app.dialogs.TextHolder;
import model.OverlayItem;

public final class PickCallbacks implements RandomPictureDialog.RandomPickListener {
	
	@Override
	public final void onPicked(int position, OverlayItem item) {
		
		FrameEditor owner = holder.owner;

		// The position is ignored; only the item is passed on.
		if (owner.imageDialog == null) {
			owner.imageDialog = new TextHolder(owner, new BitmapCallback(owner));
		}
		owner.imageDialog.show();
		owner.imageDialog.setItem(item);
		
	}
	
	public final ClickActions holder;

	public PickCallbacks(ClickActions holder) {
		this.holder = holder;
	}
}
