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
 * Kind 1 expects a BaseEditorActivity.LayerAdapter owner, and any other kind a
 * CollageEditorActivity.LayerAdapter. onFrameSelected always casts owner to BaseEditorActivity.
 */
public final class MultiActionCallback implements FrameDialog.OnFrameSelectedListener, ActionPopup.ActionListener {

	@Override
	public final void onFrameSelected(OverlayItem frame) {
		loadFrame(frame);
	}
	
	private void loadFrame(OverlayItem frame) {
		FrameEditor editor = (FrameEditor) owner;
		
		Glide.with(editor.getBaseContext()).load(frame.getPath()).centerInside().listener(new DrawableTargetListener(editor))
				.into((ScaleImageView) view);
	}

	@Override
	public final void onAction(int what) {
		switch (kind) {
		case 1: {
			FrameEditor.LayerAdapter holder = (FrameEditor.LayerAdapter) owner;
			
			if (what == 2) {
				// The view is dropped from both the list and the layout so they stay in step.
				holder.outer.layerViews.remove(view);
				holder.outer.layerContainer.removeView(view);
				FrameEditor outer = holder.outer;
				// The layers button is hidden once no sticker is left.
				if (outer.layerViews != null) {
					if (outer.layersButton != null)
						AccessoryCatalog.setVisibility(outer.layersButton, outer.layerViews.size() == 0 ? View.GONE : View.VISIBLE);
				}
			} else if (what == 3) {
				ViewTransforms.flipHorizontal(holder.outer.getBaseContext(), view);
			} else if (what == 4) {
				ViewTransforms.flipVertical(holder.outer.getBaseContext(), view);
			} else if (what == 5) {
				ViewTransforms.rotate(holder.outer.getBaseContext(), view);
			}
			holder.outer.adapter.notifyDataSetChanged();
			holder.outer.updatePreview(false);
			return;
		}
		default: {

			CollageEditorActivity.LayerAdapter holder = (CollageEditorActivity.LayerAdapter) owner;
			
			if (what == 2) {
				holder.outer.photoViews.remove(view);
				// Same list-and-layout removal as above. updateToggleVisibility then reflects the
				// new count.
				holder.outer.photoCanvas.removeView(view);
				
				holder.outer.updateToggleVisibility();
				
			} else if (what == 3) {
				ViewTransforms.flipHorizontal(holder.outer.getBaseContext(), view);
			} else if (what == 4) {
				ViewTransforms.flipVertical(holder.outer.getBaseContext(), view);
			} else if (what == 5) {
				ViewTransforms.rotate(holder.outer.getBaseContext(), view);
			}
			holder.outer.layerAdapter.notifyDataSetChanged();
			holder.outer.setSavedState(false);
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
