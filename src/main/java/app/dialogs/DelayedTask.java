/*
 * Runnable that carries a deferred action chosen by kind. Kind 0 makes the given view clickable
 * again and dismisses a RecentTextDialog through DialogHelper. Any other kind attaches a
 * MultiActionClickListener of kind 0 to both the zoom view and the overlay view of a FrameItem
 * inside the editor's container. Target and argument are cast according to kind, so a mismatched
 * pair throws ClassCastException when run.
 */
package app.dialogs;

import android.view.View;

import app.editor.FrameEditor;
import app.editor.MultiActionClickListener;
import model.FrameItem;
import app.util.DialogHelper;

public final class DelayedTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;
    public DelayedTask(Object target, int kind, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                final RecentTextDialog recentTextDialog = (RecentTextDialog) target;
                final View view = (View) arg;
                view.setClickable(true);
                DialogHelper.dismiss(recentTextDialog);
                break;
            }
            default: {
                final FrameEditor.LoadPhotosTask owner = (FrameEditor.LoadPhotosTask) target;
                final FrameItem item = (FrameItem) arg;
                item.getZoomView(owner.editor.container).setOnClickListener(new MultiActionClickListener(owner, 0, item));
                item.getOverlayView(owner.editor.container).setOnClickListener(new MultiActionClickListener(owner, 0, item));
            }
        }
    }
}
