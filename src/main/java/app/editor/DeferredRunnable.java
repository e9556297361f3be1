/*
 * Holds one of two deferred jobs, chosen by kind. Kind 0 closes the gallery if it has no files
 * left and is not already finishing. Any other kind resizes the FrameEditor's background view,
 * foreground view and footer. The target must match the kind, or the cast throws
 * ClassCastException.
 */
package app.editor;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.main.GalleryActivity2;

public final class DeferredRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        // kind 0: close the gallery once it is empty; otherwise re-apply the editor's layout
        switch (kind) {
            case 0:
                GalleryActivity2.DialogCallback callback = (GalleryActivity2.DialogCallback) target;
                if (!callback.owner.isFinishing() &&
                        callback.owner.fileNames.size() == 0)
                    callback.owner.finish();
                break;
            default:
                FrameEditor editor = (FrameEditor) target;
                FrameLayout.LayoutParams canvasParams;
                // Mode 3 uses a fixed height.
                if (editor.layoutMode == 3) {
                    canvasParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            editor.fixedHeight, Gravity.NO_GRAVITY);
                } else {
                    canvasParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT);
                }
                // One params object is shared, so the background and foreground layers always get
                // the same size.
                editor.backgroundView.setLayoutParams(canvasParams);
                editor.foregroundView.setLayoutParams(canvasParams);
                FrameLayout.LayoutParams footerParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, editor.footerHeight);
                // The footer is resized to footerHeight only if it exists.
                if (editor.footerView != null) {
                    editor.footerView.setLayoutParams(footerParams);
                }
                break;
        }
    }
}
