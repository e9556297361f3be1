/*
 * Runnable that acts on a target cast according to kind. Kind 0 finishes RefreshClickListener's
 * background work: it re-enables the confirm dialog's positive button, calls onDone and dismisses
 * the dialog. Any other kind restores a FramesDialog grid to the scroll position saved for
 * lastCategory.
 */
package app.dialogs;

import app.util.DialogHelper;

public final class UiTask implements Runnable {
    public final int kind;
    public final Object target;
    public UiTask(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                final RefreshClickListener refreshClickListener = (RefreshClickListener) this.target;
                refreshClickListener.owner.positiveButton.setEnabled(true);
                refreshClickListener.owner.callback.onDone();
                DialogHelper.dismiss(refreshClickListener.owner);
                break;
            }
            default: {
                final FramesDialog.LoadFramesTask loadFramesTask = (FramesDialog.LoadFramesTask) this.target;
                for (final FramesDialog.FrameSelection frameSelection : loadFramesTask.outer.selections) {
                    // Only the first matching selection is used; if none matches, the grid keeps
                    // its current position.
                    if (frameSelection.categoryId.equals(loadFramesTask.outer.lastCategory)) {
                        loadFramesTask.outer.gridView.setSelection(frameSelection.scrollPosition);
                        break;
                    }
                }
            }
        }
    }
}
