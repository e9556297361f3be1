/*
 * Routes one click to one of three actions chosen by kind, casting target to the type that action
 * needs: kind 0 opens a color picker for a TextHolder, kind 1 dismisses a DrawingDialog, and any
 * other kind shows an EditorPanel's current popup.
 */
package app.dialogs;

import android.view.View;

import app.editor.EditorPanel;
import app.util.DialogHelper;

public final class ActionClickListener3 implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public ActionClickListener3(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final void onClick(@SuppressWarnings("unused") View v) {

        // A target whose type doesn't match its kind fails with ClassCastException at the cast.
        switch (kind) {

            case 0:
                TextHolder textHolder = (TextHolder) target;
                ColorPickerDialog colorPickerDialog = new ColorPickerDialog(textHolder.activity, false, new TextColorListener(textHolder));
                colorPickerDialog.show();
                break;

            case 1:
                DrawingDialog drawingDialog = (DrawingDialog) target;
                DialogHelper.dismiss(drawingDialog);
                break;
            default: {

                final EditorPanel editor = (EditorPanel) target;
                editor.showPopup(v, editor.currentPopup);
            }
        }
    }
}
