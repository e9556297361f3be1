/*
 * Runnable whose work depends on kind. Kind 0 plays the press-scale animation on the FrameEditor's
 * active menu item. Any other kind re-enables each cell view of the collage's current layout. The
 * target must be a FrameEditor for kind 0 and a CollageEditorActivity otherwise, or the cast
 * throws.
 */
package app.editor;

import android.app.Activity;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.atsdev.seapictureframes.R;

import java.util.ArrayList;

import app.blur.CollageEditorActivity;
import model.FrameItem;

public final class StartupTask implements Runnable {

	@Override
	public final void run() {
		switch (kind) {
		case 0: {
			FrameEditor editor = (FrameEditor) target;
			try {
				// A NullPointerException, for example when there is no active item, is swallowed
				// and the task does nothing.
				editor.menuBar.getActiveItem(editor.activity).startAnimation(AnimationUtils.loadAnimation(editor.getBaseContext(), R.anim.scale_press));
			} catch (NullPointerException e) {
				// the item may no longer be present
			}
			return;
		}
		default: {
			CollageEditorActivity collage = (CollageEditorActivity) target;
			ArrayList<FrameItem> frames = collage.currentLayout.getCells();
			for (FrameItem frame : frames) {
				// For each cell, the drawing cache is turned off, buildDrawingCache(false) is
				// called, and the view is enabled.
				View view = frame.getZoomView(collage);
				view.setDrawingCacheEnabled(false);
				view.buildDrawingCache(false);
				view.setEnabled(true);
			}
			return;
		}
		}
		
	}
	
	public final int kind;
	public final Activity target;
	
	public StartupTask(Activity target, int kind) {
		this.kind = kind;
		this.target = target;
	}
}
