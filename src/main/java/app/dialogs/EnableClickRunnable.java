/*
 * Delayed step of the font picker's press action. If the activity is still running, it makes the
 * pressed view clickable again and dismisses the picker.
 */
package app.dialogs;

import android.view.View;

import app.util.DialogHelper;

public final class EnableClickRunnable implements Runnable {

    public final FontPickerDialog owner;
    public final View view;

    public EnableClickRunnable(FontPickerDialog owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final void run() {
        // When the activity is finishing, nothing is done: the view stays unclickable and the
        // dialog is left as it is.
        if (!owner.activity.isFinishing()) {
            view.setClickable(true);
            DialogHelper.dismiss(owner);
        }
    }
}
