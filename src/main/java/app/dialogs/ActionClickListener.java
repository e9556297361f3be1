/*
 * Routes a view click to one action chosen by the integer type given at construction. The target
 * is cast to the class that type expects, so a mismatched pair throws ClassCastException on click.
 * Type 0 plays the press animation on the font picker and then dismisses it after a delay. Types 1
 * and 3 dismiss their dialog, and type 2 asks for confirmation before a new drawing. Any other
 * type opens the target's menu on the clicked view.
 */
package app.dialogs;

import android.os.Handler;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.atsdev.seapictureframes.R;

import menu.MenuOwner;
import app.util.DialogHelper;

public final class ActionClickListener implements View.OnClickListener {

    public final int type;
    public final Object target;

    public ActionClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                FontPickerDialog dialog = (FontPickerDialog) this.target;
                // Turning clicks off first means a second tap during the 100 ms delay cannot
                // schedule another dismissal.
                view.setClickable(false);
                view.startAnimation(AnimationUtils.loadAnimation(dialog.activity, R.anim.scale_press));
                // the view is made clickable again once the press animation has run
                new Handler().postDelayed(new EnableClickRunnable(dialog, view), 100L);
                break;
            case 1:
                TextHolder holder = (TextHolder) this.target;
                DialogHelper.dismiss(holder);
                break;
            case 2:
                DrawingDialog drawingDialog = (DrawingDialog) this.target;
                // DrawViewCallback wraps the drawing dialog and is handed to the confirm dialog.
                // The confirm dialog is shown first, and its icon and texts are filled in
                // afterwards.
                ConfirmDialog confirmDialog = new ConfirmDialog(drawingDialog.activity, new DrawViewCallback(drawingDialog));
                confirmDialog.show();
                confirmDialog.setIconResource(R.drawable.dialogalert_info);
                confirmDialog.setIconColor("#FFFFCA28");
                confirmDialog.setDialogTitle(drawingDialog.activity.getString(R.string.NewDrawing));
                confirmDialog.setContentText(drawingDialog.activity.getString(R.string.NewDrawingMes));
                confirmDialog.setPositiveText(drawingDialog.activity.getString(R.string.Agree));
                confirmDialog.setNegativeText(drawingDialog.activity.getString(R.string.No));
                break;
            case 3:
                RateDialog rateDialog = (RateDialog) this.target;
                DialogHelper.dismiss(rateDialog);
                break;
            default:
                ((MenuOwner) this.target).showMenu(view);
                break;
        }
    }
}
