/*
 * A long press on a gallery item toggles selection mode. Entering it checks the toggle and shows
 * the delete button; leaving it unchecks the toggle and hides the button. Either way, the path is
 * added once to selectedPaths, the adapter is refreshed and the delete label shows the count.
 * Returning false leaves the long click unconsumed.
 */
package app.editor;

import android.view.View;

import com.atsdev.seapictureframes.R;
import com.main.GalleryActivity;

public final class SelectOnLongClickListener implements View.OnLongClickListener {
    public final GalleryActivity.ItemHolder holder;
    public final String path;

    public SelectOnLongClickListener(GalleryActivity.ItemHolder holder,
                                     String path) {
        this.holder = holder;
        this.path = path;
    }

    @Override
    public boolean onLongClick(View v) {
        if (!holder.owner.selectionMode) {
            holder.owner.selectToggle.setChecked(true);

            holder.owner.deleteButton.clearAnimation();
            app.ui.AccessoryCatalog.setVisibility(holder.owner.deleteButton, View.VISIBLE);
            holder.owner.selectionMode = true;
        } else {
            holder.owner.selectToggle.setChecked(false);
            holder.owner.selectionMode = false;
            app.ui.AccessoryCatalog.setVisibility(holder.owner.deleteButton, View.GONE);
        }

        // Leaving selection mode does not clear selectedPaths, so the count keeps growing. With
        // two paths selected, the label reads the Delete text, then "(2)" on the next line.
        if (!holder.owner.selectedPaths.contains(path))
            holder.owner.selectedPaths.add(path);

        if (holder.owner.adapter != null)
            holder.owner.adapter.notifyDataSetChanged();

        String title = holder.owner.getString(R.string.Delete);
        title += "\n(" + holder.owner.selectedPaths.size() + ")";
        holder.owner.deleteButton.setText(title);
        return false;
    }
}
