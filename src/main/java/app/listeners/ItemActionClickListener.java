package app.listeners;

import android.view.View;

import app.dialogs.RecentTextDialog;
import com.bean.Note_RecentText;

/**
 * The button of a recent-text row: deletes that text from the store and from the list. kind is not read.
 */
public final class ItemActionClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;
    public final Object item;

    public ItemActionClickListener(Object owner, int kind, Object item) {
        this.owner = owner;
        this.kind = kind;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        RecentTextDialog.RecentTextAdapter adapter = (RecentTextDialog.RecentTextAdapter) owner;
        Note_RecentText text = (Note_RecentText) item;
        adapter.dialog.recentBox.remove(text);
        adapter.dialog.recentTexts.remove(text);
        adapter.notifyDataSetChanged();
    }
}
