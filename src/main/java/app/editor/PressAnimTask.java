package app.editor;

import android.view.animation.AnimationUtils;

import com.atsdev.seapictureframes.R;

/**
 * Plays the press-scale animation on the active menu item. Kind 0 expects a FrameEditor as
 * target; any other kind expects a MenuBar.
 */
public final class PressAnimTask implements Runnable {
	
	public final Object target;
	
	@Override
	public final void run() {
		switch (kind) {
		case 0: {
			FrameEditor editor = (FrameEditor) target;
			try {
				editor.menuBar.getActiveItem(editor.activity).startAnimation(AnimationUtils.loadAnimation(editor.getBaseContext(), R.anim.scale_press));
			} catch (NullPointerException e) {
				// the item may no longer be present
			}
			return;
		}
		default: {
			// A target of the wrong type throws ClassCastException here, outside the try.
			FrameEditor.MenuBar menuBar = (FrameEditor.MenuBar) target;
			try {
				FrameEditor editor = menuBar.outer;
				editor.menuBar.getActiveItem(editor.activity)
						.startAnimation(AnimationUtils.loadAnimation(menuBar.outer.getBaseContext(), R.anim.scale_press));
			} catch (NullPointerException e) {
				// the item may no longer be present
			}
			return;
		}
		}
		
	}
	
	public final int kind;

	public PressAnimTask(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}
}
