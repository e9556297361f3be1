package app.listeners;

import android.view.View;

import app.dialogs.ConfirmDialog;

/**
 * The confirm dialog's title link: tells its callback. kind is not read.
 */
public final class CallbackClickListener implements View.OnClickListener {
    public final int kind;
    public final ConfirmDialog.TitleClickCallback callback;

    public CallbackClickListener(int kind, ConfirmDialog.TitleClickCallback callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        callback.onTitleClick();
    }
}
