package app.dialogs;

import android.app.Dialog;
import android.content.Context;

/**
 * The dialog DialogClickListener's kind 0 serves: its button tells the listener. Nothing in this
 * code opens it.
 */
public final class CustomDialog extends Dialog {
    public Listener listener;

    public interface Listener {
        void onButtonClick();
    }

    public CustomDialog(Context context) {
        super(context);
    }
}
