/*
 * Remembers the grid's scroll position for the current category of a FramesDialog. When scrolling
 * comes to rest it finds the first selection whose categoryId equals lastCategory and stores the
 * grid's first visible position there. UiTask kind 1 later restores that position with
 * setSelection.
 */
package app.dialogs;

import android.widget.AbsListView;

public final class ScrollSaveListener implements AbsListView.OnScrollListener {
    public final FramesDialog owner;
    public ScrollSaveListener(final FramesDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onScroll(final AbsListView absListView, final int firstVisibleItem, final int visibleItemCount, final int totalItemCount) {
    }

    @Override
    public final void onScrollStateChanged(final AbsListView absListView, final int scrollState) {
        // The first visible position is saved for the last-viewed category
        // only once scrolling stops.
        if (scrollState == SCROLL_STATE_IDLE) {
            // A null selections list or grid view throws NullPointerException, which is caught and
            // ignored, leaving stored positions unchanged.
            try {
                for (final FramesDialog.FrameSelection frameSelection : owner.selections) {
                    final String categoryId = frameSelection.categoryId;
                    if (categoryId != null && categoryId.equals(owner.lastCategory)) {
                        frameSelection.scrollPosition = owner.gridView.getFirstVisiblePosition();
                        break;
                    }
                }
            }
            catch (NullPointerException ex) {}
        }
    }
}
