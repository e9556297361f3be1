package app.dialogs;

public final class NotifyRunnable implements Runnable {

    public final FontPickerDialog owner;

    public NotifyRunnable(FontPickerDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Refreshes the font list while holding this runnable's lock, then queues a follow-up on
        // the UI thread.
        synchronized (this) {
            this.owner.fontAdapter.notifyDataSetChanged();
            this.owner.activity.runOnUiThread(new androidx.emoji2.text.n_2(1, this));
        }
    }
}
