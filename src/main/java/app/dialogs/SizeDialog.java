package app.dialogs;

import android.app.Dialog;
import android.content.Context;

/**
 * The dialog DispatchClickListener's kind 3 closes. Nothing in this code opens it.
 */
public final class SizeDialog extends Dialog {

    public SizeDialog(Context context) {
        super(context);
    }
}
