/*
 * Closes a ListSelectDialog after first firing the accept callback carried by its listener. The
 * listener, when present, must be a LabelBinding, the wrapper that PickPhotoClickListener builds,
 * and its callback's onAccept runs before the dismissal. A null listener or callback goes straight
 * to dismissing.
 */
package app.dialogs;

import android.view.View;

import app.util.DialogHelper;

public final class DismissClickListener implements View.OnClickListener {// The "close" button
    public final ListSelectDialog dialog;

    @Override
    public void onClick(View v) {

        ListSelectDialog.ListSelectListener listSelectListener = dialog.listener;
        if (listSelectListener != null) {
            SettingNextDialog.DismissListener dismissListener = ((LabelBinding) listSelectListener).callback;
            if (dismissListener != null) {
                dismissListener.onAccept();
            }
        }

        DialogHelper.dismiss(dialog);
    }

    public DismissClickListener(ListSelectDialog dialog) {
        this.dialog = dialog;
    }
}
