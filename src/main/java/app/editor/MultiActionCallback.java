/*
 * Serves one layer view in two roles. As a frame-dialog listener, it loads the chosen frame into
 * that view. As a popup action listener, it edits the view: 2 removes it, 3 and 4 flip it, and 5
 * rotates it. After any action the owner's layer adapter is notified. For kind 1 it then calls
 * updatePreview(false) and hides the layers button when no layers remain. Otherwise it calls
 * setSavedState(false).
 */
package app.editor;

import android.view.View;

import com.bumptech.glide.Glide;
import com.view.ScaleImageView;

import app.blur.CollageEditorActivity;
import app.dialogs.FrameDialog;
import effects.ViewTransforms;
import popup.ActionPopup;
import model.OverlayItem;
import app.ui.AccessoryCatalog;

/**
 * Kind 1 expects a FrameEditor.LayerAdapter owner, and any other kind a
 * CollageEditorActivity.LayerAdapter. onFrameSelected always casts owner to FrameEditor.
 */
public final class MultiActionCallback implements FrameDialog.OnFrameSelectedListener, ActionPopup.ActionListener {

	@Override
	public final void onFrameSelected(OverlayItem frame) {
		loadFrame(frame);
	}
	
	/**
	 * The frame goes into the same view the popup edits, with a DrawableTargetListener built on
	 * the editor.
	 */
	private void loadFrame(OverlayItem frame) {
		FrameEditor editor = (FrameEditor) owner;
		
		Glide.with(editor.getBaseContext()).load(frame.getPath()).centerInside().listener(new DrawableTargetListener(editor))
				.into((ScaleImageView) view);
	}

	@Override
	public final void onAction(int what) {
		// kind decides which LayerAdapter owner is cast to; a mismatched owner throws
		// ClassCastException.
		switch (kind) {
		case 1: {
			FrameEditor.LayerAdapter adapter = (FrameEditor.LayerAdapter) owner;
			
			if (what == 2) {
				// The view leaves both the tracking list and the container so they stay in step.
				// The button check reads the list: removing the only layer leaves size 0 and hides
				// it.
				adapter.outer.layerViews.remove(view);
				adapter.outer.layerContainer.removeView(view);
				FrameEditor outer = adapter.outer;
				if (outer.layerViews != null) {
					if (outer.layersButton != null)
						AccessoryCatalog.setVisibility(outer.layersButton, outer.layerViews.size() == 0 ? View.GONE : View.VISIBLE);
				}
			} else if (what == 3) {
				ViewTransforms.flipHorizontal(adapter.outer.getBaseContext(), view);
			} else if (what == 4) {
				ViewTransforms.flipVertical(adapter.outer.getBaseContext(), view);
			} else if (what == 5) {
				ViewTransforms.rotate(adapter.outer.getBaseContext(), view);
			}
			// This runs for every value of what, including ones that change nothing.
			adapter.outer.adapter.notifyDataSetChanged();
			adapter.outer.updatePreview(false);
			return;
		}
		default: {

			CollageEditorActivity.LayerAdapter adapter = (CollageEditorActivity.LayerAdapter) owner;
			
			if (what == 2) {
				adapter.outer.photoViews.remove(view);
				adapter.outer.photoCanvas.removeView(view);
				
				// After a removal, toggle visibility is recomputed from the shrunken photo list.
				adapter.outer.updateToggleVisibility();
				
			} else if (what == 3) {
				ViewTransforms.flipHorizontal(adapter.outer.getBaseContext(), view);
			} else if (what == 4) {
				ViewTransforms.flipVertical(adapter.outer.getBaseContext(), view);
			} else if (what == 5) {
				ViewTransforms.rotate(adapter.outer.getBaseContext(), view);
			}
			// As in kind 1, the adapter refresh and state update run for every action.
			adapter.outer.layerAdapter.notifyDataSetChanged();
			adapter.outer.setSavedState(false);
			return;
		}
		}
	}
	
	public final View view;
	public final Object owner;
	public final int kind;

	public MultiActionCallback(int kind, View view, Object owner) {
		this.kind = kind;
		this.owner = owner;
		this.view = view;
	}
}
