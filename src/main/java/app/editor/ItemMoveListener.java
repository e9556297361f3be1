/*
 * Keeps ImageEditor's layer container in step with its drag-sort list when a row is moved. List
 * rows map to the container children that come after any leading frame or main image views, so the
 * first two children are checked for those markers to find an offset. The moved view changes place
 * in itemViews, its container child is removed, and a ViewAddAnimator is posted to reinsert it.
 * Any selection is then cleared.
 */
package app.editor;

import android.view.View;

import com.mobeta.android.dslv.DragSortListView;

public final class ItemMoveListener implements DragSortListView.DropListener
{
    public final ImageEditor owner;

    public ItemMoveListener(ImageEditor editor) {
        this.owner = editor;
    }

    @Override
    public final void drop(int from, int to) {
        ImageEditor editor = this.owner;
        // Frame and main image views at the start of the container are not list items
        int offset = 0;
        // The later checks overwrite the earlier ones, so a marker on child 1 gives an offset of 2
        // whatever child 0 holds.
        if (editor.layerContainer.getChildAt(0).getContentDescription() != null && this.owner.layerContainer.getChildAt(0).getContentDescription().toString().contains("frame")) {
            offset = 1;
        }
        if (this.owner.layerContainer.getChildAt(0).getContentDescription() != null && this.owner.layerContainer.getChildAt(0).getContentDescription().toString().contains("mainimg")) {
            offset = 1;
        }
        if (this.owner.layerContainer.getChildAt(1).getContentDescription() != null && this.owner.layerContainer.getChildAt(1).getContentDescription().toString().contains("frame")) {
            offset = 2;
        }
        if (this.owner.layerContainer.getChildAt(1).getContentDescription() != null && this.owner.layerContainer.getChildAt(1).getContentDescription().toString().contains("mainimg")) {
            offset = 2;
        }
        View moved = this.owner.itemViews.get(from);
        this.owner.itemViews.remove(from);
        this.owner.itemViews.add(to, moved);
        // Example: with offset 2, moving row 0 takes container child 2.
        View child = this.owner.layerContainer.getChildAt(from + offset);
        this.owner.layerContainer.removeView(child);
        this.owner.layerContainer.post(new ViewAddAnimator(this.owner, child, to, offset));
        this.owner.adapter.notifyDataSetChanged();
        // The old selection index no longer matches a row after the move, so it resets to -1.
        if (this.owner.selectedIndex != -1) {
            this.owner.selectedIndex = -1;
        }
    }
}
