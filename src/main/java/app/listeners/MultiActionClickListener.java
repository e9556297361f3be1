package app.listeners;

import android.app.Dialog;
import android.view.View;

import app.util.DialogHelper;

/**
 * A dialog's close button (PhotoViewDialog's): closes target, the dialog. kind is not read.
 */
public final class MultiActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public MultiActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        DialogHelper.dismiss((Dialog) target);
    }
}
