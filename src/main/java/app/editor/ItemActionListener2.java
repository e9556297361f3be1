/*
 * Category listener for the ImageEditor. A long press on an unlocked category opens the picture
 * dialog, and ResultForwarder passes the pick to addOverlay.
 */
package app.editor;

import android.view.View;

import model.StickerCategory;
import utils.ImageUtils;

public final class ItemActionListener2 implements StickerCategory.CategoryListener {

	@Override
	public final void onLongClick(View view, StickerCategory cat) {
		// Locked categories ignore long presses entirely.
		if (!cat.unlocked)
			return;
		
		ImageUtils.showPictureDialog(owner.activity, cat, null, new ResultForwarder(this));
	}
	
	public ItemActionListener2(ImageEditor owner) {
		this.owner = owner;
	}
	
	@Override
	public final void onClick(final View view, final StickerCategory cat) {}
	
	@Override
	public final void onItemPicked(int position) {}

	public final ImageEditor owner;
}
