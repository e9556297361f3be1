package app.blur;

import android.widget.RelativeLayout;

/**
 * Runs once the editor panel is laid out: the room it has below the square canvas becomes
 * extraHeight (the tall shape's addition), then the canvas is sized and the caption set up.
 */
public final class EditorPanelLayoutTask implements Runnable {
    public final CollageEditorActivity activity;
    public final RelativeLayout editorPanel;

    public EditorPanelLayoutTask(CollageEditorActivity activity, RelativeLayout editorPanel) {
        this.activity = activity;
        this.editorPanel = editorPanel;
    }

    @Override
    public void run() {
        activity.extraHeight = editorPanel.getHeight() - activity.canvasSize;
        activity.setupCaptionText();
    }
}
