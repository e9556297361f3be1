package app.dialogs;

import android.view.View;

import com.atsdev.seapictureframes.R;

import app.ui.AccessoryCatalog;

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
            final FontPickerDialog dialog = this.owner;
            dialog.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Views change only on the UI thread: the list is refreshed there and shown in
                    // place of the spinner.
                    dialog.fontAdapter.notifyDataSetChanged();
                    dialog.findViewById(R.id.rl_Progress).setVisibility(View.GONE);
                    AccessoryCatalog.setVisibility(dialog.fontGrid, View.VISIBLE);
                }
            });
        }
    }
}
