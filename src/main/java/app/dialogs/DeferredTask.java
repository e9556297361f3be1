package app.dialogs;

import android.view.View;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.atsdev.seapictureframes.R;

import app.editor.ImageEditor;
import app.ui.AccessoryCatalog;

/**
 * Kind 0 needs a FontPickerDialog target; any other kind needs an ImageEditor.
 */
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
                // Resets to -1 so the used position is no longer pending.
                dialog.pendingPosition = -1;
                break;
            }
            default: {
                ImageEditor editor = (ImageEditor) target;
                int width = editor.areaWidth;
                int height = editor.areaHeight;
                View centerView = editor.centerView;
                View imgFront1 = editor.firstFillView;
                View imgBgSovelyt = editor.measureView;
                View imgBgSovelyt3 = editor.secondFillView;
                View imgBgSovelyt4 = editor.thirdFillView;
                if (imgBgSovelyt != null) {
                    float viewHeight = imgBgSovelyt.getHeight();
                    float areaWidth = width;

                    // height when the measured view is scaled to the full width
                    int fittedHeight = (int) (areaWidth / imgBgSovelyt.getWidth() * viewHeight);

                    if (fittedHeight > height) {
                        width = (int) ((float) height / fittedHeight * areaWidth);
                    } else {
                        height = fittedHeight;
                    }
                    RelativeLayout.LayoutParams  layoutParams0 = new RelativeLayout.LayoutParams (width, height);
                    // -1 is RelativeLayout.TRUE.
                    layoutParams0.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
                    if (centerView != null) {
                        centerView.setLayoutParams(layoutParams0);
                    }

                    // All three fill views share this one match-parent params instance.
                    FrameLayout.LayoutParams layoutParams1 = new FrameLayout.LayoutParams (-1, -1);
                    if (imgFront1 != null) {
                        imgFront1.setLayoutParams(layoutParams1);
                    }
                    if (imgBgSovelyt3 != null) {
                        imgBgSovelyt3.setLayoutParams(layoutParams1);
                    }
                    if (imgBgSovelyt4 != null) {
                        imgBgSovelyt4.setLayoutParams(layoutParams1);
                    }
                }

                BaseAdapter adapter = editor.adapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }

                // Runs only after the frame is sized. The progress bar is hidden before
                // finishLayout, which comes last.
                editor.setPreview(editor.preview);
                editor.refreshPhoto();
                AccessoryCatalog.setVisibilityById(editor.activity, R.id.progressBar, View.GONE);

                editor.finishLayout();
                break;
            }
        }
    }
}
