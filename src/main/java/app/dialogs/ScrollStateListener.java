package app.dialogs;

import android.widget.AbsListView;

public final class ScrollStateListener implements AbsListView.OnScrollListener {

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // The grid position is saved only once scrolling stops, and only
        // on the first tag whose key matches currentName.
        if (scrollState == SCROLL_STATE_IDLE) {
            for (StickerDialog.StickerTag tag : dialog.usedSets) {
                if (tag.name != null && tag.name.equals(dialog.currentName)) {
                    tag.position = dialog.gridView.getFirstVisiblePosition();
                    break;
                }
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    public final StickerDialog dialog;

    public ScrollStateListener(StickerDialog dialog) {
        this.dialog = dialog;
    }

}
