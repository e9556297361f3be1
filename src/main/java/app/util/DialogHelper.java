package app.util;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

/**
 * The window set-up and the closing that every dialog of the app shares.
 */
public final class DialogHelper {

    private DialogHelper() {}

    /**
     * Called after setContentView and after any size or gravity the dialog sets itself. Clears
     * the window's own background, so that only the layout's panel shows; size and gravity stay.
     */
    public static void setup(Dialog dialog) {
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * Closes the dialog if there is one and it is showing; a null or closed dialog is left alone.
     */
    public static void dismiss(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
