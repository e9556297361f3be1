package app.dialogs;

import android.widget.BaseAdapter;

/**
 * A grid of frame photos whose thumbnails load through BitmapLoadCallback; a failed load has it
 * refresh its rows (PhotoUpdateRunnable).
 */
public abstract class PhotoAdapter extends BaseAdapter {
}
