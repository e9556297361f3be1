/*
 * Runs one of two deferred jobs on a target, chosen by kind. Kind 0 treats the target as a
 * FontPickerDialog and scrolls its font grid to the pending position. Any other kind treats the
 * target as an ImageEditor. It fits the centre view to the measured view's aspect ratio inside the
 * editor area and stretches the three fill views to their parents. It then refreshes the adapter,
 * preview and photo, hides the progress bar and calls finishLayout last. The target's class must
 * match the kind, or the cast throws ClassCastException.
 */
package app.dialogs;

import android.view.View;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.atsdev.seapictureframes.R;

import app.editor.ImageEditor;
import app.ui.AccessoryCatalog;

public final class DeferredTask implements Runnable {

    public final int kind;
    public final Object target;

    public DeferredTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                FontPickerDialog dialog = (FontPickerDialog) target;
                dialog.fontGrid.setSelection(dialog.pendingPosition);
                // Setting -1 after use keeps this task from applying the same pending position
                // twice.
                dialog.pendingPosition = -1;
                break;
            }
            default: {
                ImageEditor editor = (ImageEditor) target;
                int width = editor.areaWidth;
                int height = editor.areaHeight;
                View centerView = editor.centerView;
                View firstFill = editor.firstFillView;
                View measured = editor.measureView;
                View secondFill = editor.secondFillView;
                View thirdFill = editor.thirdFillView;
                if (measured != null) {
                    float viewHeight = measured.getHeight();
                    float areaWidth = width;

                    // height when the measured view is scaled to the full width
                    int fittedHeight = (int) (areaWidth / measured.getWidth() * viewHeight);

                    // If the full-width height is too tall, width shrinks to keep the ratio.
                    // Example: area 1000x800, measured 500x600 gives fittedHeight 1200, so width
                    // becomes (int)(800/1200*1000) = 666 and height stays 800. With measured
                    // 500x300, fittedHeight is 600, so the size is 1000x600.
                    if (fittedHeight > height) {
                        width = (int) ((float) height / fittedHeight * areaWidth);
                    } else {
                        height = fittedHeight;
                    }
                    RelativeLayout.LayoutParams  centerParams = new RelativeLayout.LayoutParams (width, height);
                    centerParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                    if (centerView != null) {
                        centerView.setLayoutParams(centerParams);
                    }

                    // One MATCH_PARENT params object is given to each fill view that exists, so
                    // each fills its parent.
                    FrameLayout.LayoutParams fillParams = new FrameLayout.LayoutParams (FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                    if (firstFill != null) {
                        firstFill.setLayoutParams(fillParams);
                    }
                    if (secondFill != null) {
                        secondFill.setLayoutParams(fillParams);
                    }
                    if (thirdFill != null) {
                        thirdFill.setLayoutParams(fillParams);
                    }
                }

                BaseAdapter adapter = editor.adapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }

                // The refresh steps run after the sizes are set, and they also run when
                // measureView is null.
                editor.setPreview(editor.preview);
                editor.refreshPhoto();
                AccessoryCatalog.setVisibilityById(editor.activity, R.id.progressBar, View.GONE);

                editor.finishLayout();
                break;
            }
        }
    }
}
