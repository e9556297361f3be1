package app.dialogs;

import android.app.Dialog;
import android.view.View;

import app.util.DialogHelper;

/**
 * Xử lý click theo `kind` cho các dialog.
 */
public final class DialogActionListener2 implements View.OnClickListener {
    public final Dialog dialog;
    /**
     * dialog must match the branch's cast type. Every kind outside 0–2 is treated as
     * UpdateAllDialog.
     */
    public final int kind;

    public DialogActionListener2(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                CaptionDialog d0 = (CaptionDialog) dialog;
                // Opens a colour picker over the caption dialog without closing it.
                new ColorPickerDialog(d0.activity, false, new CaptionColorListener(d0)).show();
                break;
            }
            case 1: {
                RandomPictureDialog d1 = (RandomPictureDialog) dialog;
                int i = RandomPictureDialog.INITIAL;
                d1.getClass();
                DialogHelper.dismiss(d1);
                break;
            }
            case 2: {
                RewardDialog d2 = (RewardDialog) dialog;
                int i2 = RewardDialog.NONE;
                d2.getClass();
                DialogHelper.dismiss(d2);
                break;
            }
            default: {
                // This branch never closes the dialog. A null callback makes the click do nothing.
                UpdateAllDialog.UpdateCallback callback = ((UpdateAllDialog) dialog).callback;
                if (callback != null) {
                    callback.onUpdateClicked();
                }
                break;
            }
        }
    }
}
