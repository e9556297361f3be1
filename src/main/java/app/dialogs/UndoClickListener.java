package app.dialogs;

import android.view.View;

/**
 * kind 2: the drawing dialog's undo button: takes the last stroke away.
 */
public final class UndoClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public UndoClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        ((DrawingDialog) target).drawView.undoLast();
    }
}
