package task;

import app.dialogs.ProgressDialog;

/**
 * Posted by the progress dialog's timer to show the percentage on the UI thread. kind is not read.
 */
public final class TextUpdater implements Runnable {
    public final ProgressDialog dialog;
    public final int kind;
    public final String text;

    public TextUpdater(ProgressDialog dialog, int kind, String text) {
        this.dialog = dialog;
        this.kind = kind;
        this.text = text;
    }

    @Override
    public void run() {
        dialog.lblProgress.setText(text);
    }
}
