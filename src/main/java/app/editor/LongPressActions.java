/*
 * Category listener for the ImageEditor that acts only on a long press of an unlocked category.
 * The press opens the picture dialog, and ResultForwarder2 sends the chosen picture to addOverlay.
 */
package app.editor;

import android.view.View;

import model.StickerCategory;
import utils.ImageUtils;

public final class LongPressActions implements StickerCategory.CategoryListener {
	
	@Override
	public final void onClick(View view, StickerCategory cat) {}
	
	@Override
	public final void onLongClick(View view, StickerCategory cat) {
		// Locked categories do nothing on long press.
		if (!cat.unlocked)
			return;

		ImageUtils.showPictureDialog(owner.activity, cat, null, new ResultForwarder2(this));
	}
	
	@Override
	public final void onItemPicked(int position) {}
	
	public LongPressActions(ImageEditor owner) {
		super();
		this.owner = owner;
	}

	public final ImageEditor owner;
}
