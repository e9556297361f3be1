package app.dialogs;

import android.view.View;

/**
 * kind 2: the drawing dialog's redo button: puts the last undone stroke back.
 */
public final class RedoClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public RedoClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        ((DrawingDialog) target).drawView.redoLast();
    }
}
