/*
 * One click listener shared by four dialogs, where kind picks which dialog type owner is cast to
 * and what the click does. Kind 0 dismisses a caption dialog. Kind 1 hands a color edit dialog's
 * bitmap, tinted or not, to its callback and closes the dialog. Kind 2 opens a billing dialog for
 * a reward dialog, and any other kind saves the version for a what's-new dialog.
 */
package app.dialogs;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;

import app.util.DialogHelper;

public final class ClickHandler2 implements View.OnClickListener {

    public final Dialog owner;
    public final int kind;
    public ClickHandler2(Dialog owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    public final void onClick(@SuppressWarnings("unused") View v) {
        switch (kind) {

            case 0:
                CaptionDialog captionDialog = (CaptionDialog) owner;
                DialogHelper.dismiss(captionDialog);
                break;

            case 1:

                final ColorEditDialog colorEditDialog = (ColorEditDialog) owner;

                // Color -1 skips tinting and passes the dialog's own bitmap object to the
                // callback.
                if (colorEditDialog.color == -1) {
                    colorEditDialog.callback.onBitmapReady(colorEditDialog.bitmap);
                } else {
                    // Draw onto a new ARGB_8888 bitmap so the dialog's bitmap stays untouched.
                    Bitmap tinted = Bitmap.createBitmap(colorEditDialog.bitmap.getWidth(), colorEditDialog.bitmap.getHeight(), Bitmap.Config.ARGB_8888);
                    Paint paint = new Paint();

                    if (colorEditDialog.color != -1) {
                        // currentIndex is static, so it is shared by every ColorEditDialog. Index
                        // 0 uses SRC_ATOP, which paints color over each pixel while keeping its
                        // alpha, so the shape takes one flat color. Index 1 multiplies, so a white
                        // pixel becomes color and a black one stays black. Any other index copies
                        // the bitmap unchanged.
                        if (ColorEditDialog.currentIndex == 0) {
                            PorterDuffColorFilter filter = new PorterDuffColorFilter(colorEditDialog.color, PorterDuff.Mode.SRC_ATOP);
                            paint.setColorFilter(filter);
                        } else if (ColorEditDialog.currentIndex == 1) {
                            PorterDuffColorFilter filter = new PorterDuffColorFilter(colorEditDialog.color, PorterDuff.Mode.MULTIPLY);
                            paint.setColorFilter(filter);
                        }
                    }

                    Canvas canvas = new Canvas(tinted);
                    canvas.drawBitmap(colorEditDialog.bitmap, 0, 0, paint);
                    colorEditDialog.callback.onBitmapReady(tinted);
                }

                // Set before dismissing, so anything that runs during the dismiss already sees it.
                colorEditDialog.dismissHandled = true;
                DialogHelper.dismiss(colorEditDialog);

                break;

            case 2:
                final RewardDialog rewardDialog = (RewardDialog) owner;
                final BillingDialog dialog = new BillingDialog(rewardDialog.activity, new RewardBillingListener(rewardDialog));
                dialog.show();
                break;
            default:
                final WhatsNewDialog whatsNewDialog = (WhatsNewDialog) owner;
                whatsNewDialog.saveVersion();
                break;
        }
    }
}
