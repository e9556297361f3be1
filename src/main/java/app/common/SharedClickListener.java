package app.common;

import android.app.Dialog;
import android.view.View;

import app.util.DialogHelper;

/**
 * Closes the dialog it is given (the sticker sheet's top strip). kind is not read.
 */
public final class SharedClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public SharedClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        DialogHelper.dismiss((Dialog) target);
    }
}
