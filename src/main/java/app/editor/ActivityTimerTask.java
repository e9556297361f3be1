/*
 * A TimerTask that, when its timer fires, hands a SelectFrameRunnable holding this task and its
 * sticker category to the activity's UI thread, because Timer runs tasks on its own background
 * thread.
 */
package app.editor;

import com.main.PhotoFramesItem_Activity;

import model.StickerCategory;

import java.util.TimerTask;

public final class ActivityTimerTask
        extends TimerTask {
    public final PhotoFramesItem_Activity activity;
    public final StickerCategory category;

    public ActivityTimerTask(PhotoFramesItem_Activity activity, StickerCategory stickerCategory) {
        this.activity = activity;
        this.category = stickerCategory;
    }

    @Override
    public final void run() {
        this.activity.runOnUiThread(new SelectFrameRunnable(this, this.category));
    }
}
