package blur;

import android.widget.FrameLayout;

import app.blur.CollageEditorActivity;

/**
 * Posted on the blur editor's caption after an edit: the caption dialog's alignment (a gravity,
 * -1 for none) places the caption in the canvas and is kept in textGravity for the next set-up;
 * the shadow setting gives the text a drop shadow or takes it away.
 */
public final class CaptionAlignTask implements Runnable {
    public final int gravity;
    public final CollageEditorActivity editor;
    public final boolean shadow;

    public CaptionAlignTask(int gravity, CollageEditorActivity editor, boolean shadow) {
        this.gravity = gravity;
        this.editor = editor;
        this.shadow = shadow;
    }

    @Override
    public void run() {
        if (gravity != -1) {
            editor.textGravity = gravity;
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) editor.captionView.getLayoutParams();
            params.gravity = gravity;
            editor.captionView.setLayoutParams(params);
        }
        if (shadow) {
            editor.captionView.setShadowLayer(3.0F, 2.0F, 2.0F, 0xCC000000);
        } else {
            editor.captionView.setShadowLayer(0.0F, 0.0F, 0.0F, 0);
        }
    }
}
