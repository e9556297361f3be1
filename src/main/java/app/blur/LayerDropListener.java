package app.blur;

import android.view.View;

import com.mobeta.android.dslv.DragSortListView;

/**
 * A layer dragged in the layer list from one row to another: photoViews is reordered and the
 * canvas stacks the layers in that order, the last row on top.
 */
public final class LayerDropListener implements DragSortListView.DropListener {
    public final CollageEditorActivity activity;

    public LayerDropListener(CollageEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void drop(int from, int to) {
        if (from == to) {
            return;
        }
        Object layer = activity.photoViews.remove(from);
        activity.photoViews.add(to, layer);
        for (Object view : activity.photoViews) {
            ((View) view).bringToFront();
        }
        activity.photoCanvas.invalidate();
        activity.layerAdapter.notifyDataSetChanged();
        activity.setSavedState(false);
    }
}
