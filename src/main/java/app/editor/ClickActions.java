/*
 * Category listener for the FrameEditor. Only a long press acts: it opens the picture dialog for
 * the category and routes the pick to PickCallbacks.
 */
package app.editor;

import android.view.View;

import model.StickerCategory;
import utils.ImageUtils;

public final class ClickActions implements StickerCategory.CategoryListener {
	@Override
	public final void onClick(View view, StickerCategory cat) {}
	
	@Override
	public final void onLongClick(View view, StickerCategory cat) {
		// Unlike the ImageEditor listeners, this makes no unlocked check before the dialog opens.
		ImageUtils.showPictureDialog(owner.activity, cat, null, new PickCallbacks(this));
	}
	
	@Override
	public final void onItemPicked(int position) {}
	
	public ClickActions(FrameEditor owner) {
		super();
		this.owner = owner;
	}
	
	public final FrameEditor owner;
}
