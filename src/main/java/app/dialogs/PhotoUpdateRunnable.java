package app.dialogs;

/**
 * Posted by BitmapLoadCallback after a failed load: the adapter redraws its rows.
 */
public final class PhotoUpdateRunnable implements Runnable {
    public final BitmapLoadCallback callback;

    public PhotoUpdateRunnable(BitmapLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        callback.owner.notifyDataSetChanged();
    }
}
