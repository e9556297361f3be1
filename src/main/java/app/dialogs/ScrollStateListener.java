package app.dialogs;

import android.widget.AbsListView;

public final class ScrollStateListener implements AbsListView.OnScrollListener {

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // 0 is SCROLL_STATE_IDLE. The grid position is saved only once scrolling stops, and only
        // on the first tag whose key matches currentName.
        if (scrollState == 0) {
            for (StickerDialog.StickerTag tag : tracker.usedSets) {
                if (tag.name != null && tag.name.equals(tracker.currentName)) {
                    tag.position = tracker.gridView.getFirstVisiblePosition();
                    break;
                }
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    public final StickerDialog tracker;

    public ScrollStateListener(StickerDialog tracker) {
        this.tracker = tracker;
    }

}
