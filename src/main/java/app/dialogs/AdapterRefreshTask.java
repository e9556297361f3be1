/*
 * Refreshes the recent-text list when run, passes the chosen text to the dialog's callback, and
 * then dismisses that dialog, in that order.
 */
package app.dialogs;

import app.util.DialogHelper;

public final class AdapterRefreshTask implements Runnable {
    public final RecentTextDialog.RecentTextAdapter holder;
    public final String text;
    @Override
    public final void run() {
        holder.notifyDataSetChanged();
        holder.dialog.callback.onRecentTextSelected(text);
        DialogHelper.dismiss(holder.dialog);
    }
    public AdapterRefreshTask(RecentTextDialog.RecentTextAdapter holder, int index, String text) {
        this.holder = holder;
        this.text = text;
    }
}
