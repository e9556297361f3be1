/*
 * When a frame is chosen, Glide loads its image, scaled to fit inside, into the view given at
 * construction, with an AdapterRefresher watching the load.
 */
package app.editor;

import android.view.View;

import com.bumptech.glide.Glide;
import com.view.ScaleImageView;

import app.dialogs.FrameDialog;
import model.OverlayItem;

public final class ImageLoadCallback3 implements FrameDialog.OnFrameSelectedListener {

	@Override
	public final void onFrameSelected(OverlayItem item) {
		// The stored view is cast to ScaleImageView, so any other view type throws
		// ClassCastException here.
		Glide.with(editor.getBaseContext()).load(item.getPath()).centerInside().listener(new AdapterRefresher(editor))
				.into((ScaleImageView) view);
	}
	
	public final View view;
	public final FrameEditor editor;

	public ImageLoadCallback3(FrameEditor editor, View view) {
		this.editor = editor;
		this.view = view;
	}
}
