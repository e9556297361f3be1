/*
 * Click handler shared by four screens. For the drawing dialog it selects the small brush. For the
 * recent-text dialog it locks the view, plays the press animation and hands the work to a
 * DelayedTask after 100 ms. For the frame editor it calls performAction. For the photo picker it
 * returns the selected photo paths as the activity result and closes the activity.
 */
package app.dialogs;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.atsdev.seapictureframes.R;

import java.util.ArrayList;

import app.editor.FrameEditor;
import model.PhotoItem;
import com.main.MultiPhotoActivity;

/**
 * kind picks the action and the type target must have: 0 DrawingDialog, 1 RecentTextDialog, 2
 * FrameEditor, any other MultiPhotoActivity.
 */
public final class SwitchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    
    @Override
    public void onClick(View view) {
        int index = 0;
        MultiPhotoActivity activity;
        switch (this.kind) {
        // Only the small brush gets highlight 1 and the other two get 0, and the draw width
        // follows smallSize, so exactly one brush looks active.
        case 0:
            final DrawingDialog dialog = (DrawingDialog) this.target;
            dialog.normalBrush.setHighlight(0.0f);
            dialog.largeBrush.setHighlight(0.0f);
            dialog.smallBrush.setHighlight(1.0f);
            dialog.drawView.setPaintWidthDp(dialog.smallSize);
            return;
        case 1:
            final RecentTextDialog recentDialog = (RecentTextDialog) this.target;
            recentDialog.getClass();
            // Clickable is turned off first, so further taps on this view are ignored until
            // something makes it clickable again; DelayedTask gets the dialog, kind 0 and the
            // view.
            view.setClickable(false);
            view.startAnimation(AnimationUtils.loadAnimation(recentDialog.activity, R.anim.scale_press));
            new Handler().postDelayed(new DelayedTask(recentDialog, 0, view), 100);
            return;
        case 2:
            final FrameEditor editor = (FrameEditor) this.target;
            editor.performAction();
            return;
        default:
            activity = (MultiPhotoActivity) this.target;
            final ArrayList<PhotoItem> selected = activity.selectedPhotos;
            // With a null or empty selection nothing happens and the activity stays open.
            if ((selected != null) && (selected.size() != 0)) try {
                final int length = activity.selectedPhotos.size();
                final String[] paths = new String[length];
                while (index < length) {
                    // Example: three selected photos fill a three-element array, which is returned
                    // under the all_path extra with RESULT_OK.
                    paths[index] = activity.selectedPhotos.get(index).path;
                    ++index;
                }
                // Paths keep selection order. If the list shrinks during the
                // copy, the exception is swallowed and no result is set.
                activity.setResult(Activity.RESULT_OK, new Intent().putExtra("all_path", paths));
                activity.finish();
            } catch (final IndexOutOfBoundsException indexOutOfBounds) {
                
            }
            return;
        }
    }
    
    public SwitchClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
