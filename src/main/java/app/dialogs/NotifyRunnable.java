package app.dialogs;

import android.view.View;

import com.atsdev.seapictureframes.R;

import app.ui.AccessoryCatalog;

/**
 * Refreshes the font picker's grid after its data changes. It then swaps the progress spinner for
 * the grid on the UI thread.
 */
public final class NotifyRunnable implements Runnable {

    public final FontPickerDialog owner;

    public NotifyRunnable(FontPickerDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // The lock is this runnable instance, so it only orders runs of the same object.
        synchronized (this) {
            // The adapter is notified on whatever thread runs this, while only the visibility
            // change is posted to the UI thread.
            this.owner.fontAdapter.notifyDataSetChanged();
            final FontPickerDialog dialog = this.owner;
            dialog.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The list is shown in place of the spinner.
                    dialog.findViewById(R.id.rl_Progress).setVisibility(View.GONE);
                    AccessoryCatalog.setVisibility(dialog.fontGrid, View.VISIBLE);
                }
            });
        }
    }
}
