package app.editor;

import app.dialogs.RandomPictureDialog;
import app.dialogs.StickerDialog;
import model.OverlayItem;

/**
 * Shows the owner's sticker dialog for the picked item. The dialog is built once and reused; its
 * BitmapCallback adds the sticker.
 */
public final class PickCallbacks implements RandomPictureDialog.RandomPickListener {
	
	@Override
	public final void onPicked(int depth, OverlayItem item) {
		
		BaseEditorActivity owner = holder.owner;

		if (owner.stickerDialog == null) {
			owner.stickerDialog = new StickerDialog(owner, new BitmapCallback(owner));
		}
		owner.stickerDialog.show();
		owner.stickerDialog.setItem(item);
		
	}
	
	public final ClickActions holder;

	public PickCallbacks(ClickActions holder) {
		this.holder = holder;
	}
}
