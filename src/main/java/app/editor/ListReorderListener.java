/*
 * Mirrors a drag-sort move in FrameEditor onto its layer container. The view moves within
 * layerViews, the matching container child is removed, and an AddViewRunnable is posted to
 * reinsert it at the new index. Rows map to children with no offset.
 */
package app.editor;

import android.view.View;

import com.mobeta.android.dslv.DragSortListView;

public final class ListReorderListener
        implements DragSortListView.DropListener {
    public final FrameEditor owner;

    public ListReorderListener(FrameEditor editor) {
        this.owner = editor;
    }

    @Override
    public final void drop(int from, int to) {
        View moved = this.owner.layerViews.get(from);
        this.owner.layerViews.remove(from);
        this.owner.layerViews.add(to, moved);
        View childView = this.owner.layerContainer.getChildAt(from);
        this.owner.layerContainer.removeView(childView);
        this.owner.layerContainer.post(new AddViewRunnable(this.owner, childView, to));
        this.owner.adapter.notifyDataSetChanged();
    }
}
