package layout;

import android.view.View;
import android.view.ViewGroup;

/**
 * Posted after an editor's canvas changed size: the view below the canvas takes the height that
 * is left in the editor's area under it. kind is not read.
 */
public final class LayoutRunnable implements Runnable {
    public final View area;
    public final View view;
    public final int kind;

    public LayoutRunnable(View area, View view, int kind) {
        this.area = area;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = Math.max(area.getHeight() - view.getTop(), 0);
        view.setLayoutParams(params);
    }
}
