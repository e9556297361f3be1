package app.editor;

import android.view.View;

import model.StickerCategory;
import utils.ImageUtils;

/**
 * Opens the picture dialog of any category, locked or not. A pick then opens the sticker dialog
 * via PickCallbacks.
 */
public final class ClickActions implements StickerCategory.CategoryListener {
	@Override
	public final void onItemTouch(View view, StickerCategory cat) {}
	
	@Override
	public final void onItemSelect(View view, StickerCategory cat) {
		ImageUtils.showPictureDialog(owner.activity, cat, new PickCallbacks(this));
	}
	
	@Override
	public final void onScrollIdle(int state) {}
	
	public ClickActions(BaseEditorActivity owner) {
		super();
		this.owner = owner;
	}
	
	public final BaseEditorActivity owner;
}
