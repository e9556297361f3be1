/*
 * Confirms clearing a drawing: onDone empties the DrawingDialog's FreeDrawView, and every other
 * choice of the confirm dialog does nothing.
 */
package app.dialogs;

import com.rm.freedrawview.FreeDrawView;

import java.util.ArrayList;

public final class DrawViewCallback implements ConfirmDialog.ConfirmCallback {// The answer to the clear-drawing question
    public final DrawingDialog dialog;

    @Override
    public final void onDone() {
        FreeDrawView freeDrawView = this.dialog.drawView;
        freeDrawView.getClass();
        // Fresh lists drop both the drawn strokes and the undone ones, so redo has nothing left;
        // the count listener is then told, and invalidate repaints the blank canvas.
        freeDrawView.mPaths = new ArrayList<>();
        freeDrawView.mCanceledPaths = new ArrayList<>();
        freeDrawView.notifyRedoUndoCountChanged();
        freeDrawView.invalidate();
    }

    @Override
    public final void onCloseClick() {
    }

    @Override
    public final void onNeutral() {
    }

    @Override
    public final void onExtra() {
    }

    @Override
    public final void onCancel() {
    }

    public DrawViewCallback(DrawingDialog dialog) {
        this.dialog = dialog;
    }
}
