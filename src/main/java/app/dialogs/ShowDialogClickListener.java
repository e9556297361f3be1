/*
 * Opens a ColorPickerDialog on the tint dialog's activity; the chosen color goes to a
 * ColorPickListener bound to this ColorEditDialog.
 */
package app.dialogs;

import android.view.View;

public final class ShowDialogClickListener implements View.OnClickListener {// The tint dialog's "open palette" button
    public final ColorEditDialog dialog;

    public ShowDialogClickListener(ColorEditDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        new ColorPickerDialog(dialog.activity, false, new ColorPickListener(dialog)).show();
    }
}
