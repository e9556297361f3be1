/*
 * Click listener that selects its action from an integer type and casts the stored dialog to the
 * class that action needs. Type 0 dismisses a billing dialog, and type 1 gives a caption a random
 * gradient. Type 2 reopens a text holder's font picker at its current font, and type 3 saves a
 * drawing as a bitmap. Any other type refreshes a frame dialog.
 */
package app.dialogs;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import com.atsdev.seapictureframes.R;

import gradient.GradientHelper;
import toast.ToastUtils;
import ui.UiUtils;
import app.util.DialogHelper;
import dialogs.FrameDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public final class DialogActionListener implements View.OnClickListener {

    public final int type;
    public final Dialog dialog;

    public DialogActionListener(Dialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                BillingDialog billingDialog = (BillingDialog) this.dialog;
                DialogHelper.dismiss(billingDialog);
                break;
            case 1:
                CaptionDialog captionDialog = (CaptionDialog) this.dialog;
                view.startAnimation(AnimationUtils.loadAnimation(captionDialog.activity, R.anim.scale_press));
                // random gradient of 2 to 4 shuffled colors
                ArrayList allColors = UiUtils.colorList();
                Collections.shuffle(allColors);
                // nextInt(3) returns 0 to 2, so the gradient has 2, 3 or 4 colors. A draw of 1,
                // for example, gives three colors.
                int colorCount = new Random().nextInt(3) + 2;
                captionDialog.gradientColors = new int[colorCount];
                for (int i = 0; i < colorCount; i++) {
                    captionDialog.gradientColors[i] = (Integer) allColors.get(i);
                }
                GradientHelper.apply(captionDialog.captionInput, captionDialog.gradientColors);
                break;
            case 2:
                TextHolder textHolder = (TextHolder) this.dialog;
                FontPickerDialog fontPicker = textHolder.picker;
                fontPicker.selectedPosition = textHolder.position;
                // Both positions start at the holder's current font before the picker is shown.
                fontPicker.pendingPosition = fontPicker.selectedPosition;
                fontPicker.show();
                break;
            case 3:
                DrawingDialog drawingDialog = (DrawingDialog) this.dialog;
                View drawView = drawingDialog.drawView;
                // getDrawingCache returns the view's rendered image only while the cache is
                // enabled, so the cache is switched on before the bitmap is taken.
                drawView.setDrawingCacheEnabled(true);
                boolean success = true;
                try {
                    drawingDialog.callback.onSaved(Bitmap.createBitmap(drawingDialog.drawView.getDrawingCache()));
                } catch (Exception e) {
                    ToastUtils.show(Toast.LENGTH_SHORT, 3, drawingDialog.activity, e.getMessage());
                    success = false;
                }
                // The cache is released and turned off whether saving worked or not.
                drawingDialog.drawView.destroyDrawingCache();
                drawingDialog.drawView.setDrawingCacheEnabled(false);
                if (success) {
                    DialogHelper.dismiss(drawingDialog);
                }
                break;
            default:
                FrameDialog frameDialog = (FrameDialog) this.dialog;
                frameDialog.refresh();
                break;
        }
    }

}
