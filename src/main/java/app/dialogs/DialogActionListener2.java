/*
 * Routes a click to one of several dialogs by kind: 0 opens a colour picker for a caption dialog,
 * 1 and 2 close a random-picture or reward dialog, and any other value fires the update callback
 * of an UpdateAllDialog.
 */
package app.dialogs;

import android.app.Dialog;
import android.view.View;

import app.util.DialogHelper;

/**
 * Handles clicks for the dialogs, by `kind`.
 */
public final class DialogActionListener2 implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public DialogActionListener2(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // kind must match the dialog's real class, or the cast throws ClassCastException.
        switch (kind) {
            case 0: {
                CaptionDialog captionDialog = (CaptionDialog) dialog;
                new ColorPickerDialog(captionDialog.activity, false, new CaptionColorListener(captionDialog)).show();
                break;
            }
            case 1: {
                RandomPictureDialog randomDialog = (RandomPictureDialog) dialog;
                randomDialog.getClass();
                DialogHelper.dismiss(randomDialog);
                break;
            }
            case 2: {
                RewardDialog rewardDialog = (RewardDialog) dialog;
                rewardDialog.getClass();
                DialogHelper.dismiss(rewardDialog);
                break;
            }
            default: {
                UpdateAllDialog.UpdateCallback callback = ((UpdateAllDialog) dialog).callback;
                // Without a callback the click does nothing.
                if (callback != null) {
                    callback.onUpdateClicked();
                }
                break;
            }
        }
    }
}
