/*
 * Ties a toggle to the ImageEditor's border view: checked hides the border and unchecked shows it.
 */
package app.editor;

import android.view.View;
import android.widget.CompoundButton;

import app.ui.AccessoryCatalog;

public final class BorderToggleListener implements CompoundButton.OnCheckedChangeListener {

	@Override
	public final void onCheckedChanged(CompoundButton button, boolean hidden) {
		// GONE also frees the border's layout space, not just its pixels.
		AccessoryCatalog.setVisibility(owner.borderView, hidden ? View.GONE : View.VISIBLE);
	}
	
	public final ImageEditor owner;

	public BorderToggleListener(ImageEditor editor) {
		this.owner = editor;
	}
}
