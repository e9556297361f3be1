/*
 * Applies one action code from the layer popup to a single layer view. Code 2 deletes the view,
 * and codes 3 to 5 pass it to a ViewTransforms call. Every code, known or not, ends by refreshing
 * the layer list and leaving edit mode.
 */
package app.editor;

import android.view.View;

import com.view.ScaleImageView;

import effects.ViewTransforms;

import popup.ActionPopup;

/**
 * An action of the frames editor's layer menu on one layer (view), from the layer list (adapter).
 */
public final class PhotoActionListener implements ActionPopup.ActionListener {

    public final ImageEditor.EditorMenu adapter;
    public final View view;

    public PhotoActionListener(ImageEditor.EditorMenu adapter, View view) {
        this.adapter = adapter;
        this.view = view;
    }

    @Override
    public void onAction(int action) {
        if (action == 2) {
            try {
                // The index is read before removal so that a neighbour can be chosen afterwards.
                // It is -1 if the view was not in the list, and then no neighbour is touched.
                int index = adapter.editor.itemViews.indexOf(view);
                adapter.editor.itemViews.remove(view);
                adapter.editor.layerContainer.removeView(view);
                // Only the selection field for the view's kind is cleared: selectedImage for a
                // ScaleImageView, selectedView for any other view.
                if (view instanceof ScaleImageView) {
                    if (view.equals(adapter.editor.selectedImage)) {
                        adapter.editor.selectedImage = null;
                    }
                } else if (view.equals(adapter.editor.selectedView)) {
                    adapter.editor.selectedView = null;
                }
                if (index >= 0 && adapter.editor.itemViews.size() > 0) {
                    // The view now at the old index becomes clickable, or the new last view if the
                    // removed one was last. With three views, removing index 2 leaves size 2, so
                    // index 1 is used; removing index 0 uses the view that moved into slot 0.
                    int nextIndex = index == adapter.editor.itemViews.size() ? index - 1 : index;
                    adapter.editor.itemViews.get(nextIndex).setClickable(true);
                }
                // The selection index is reset after every deletion that gets this far.
                adapter.editor.selectedIndex = -1;
            } catch (NullPointerException | ClassCastException e) {
                // the view could not be removed; keep the current state
            }
        } else if (action == 3) {
            ViewTransforms.flipHorizontal(adapter.editor.getBaseContext(), view);
        } else if (action == 4) {
            ViewTransforms.flipVertical(adapter.editor.getBaseContext(), view);
        } else if (action == 5) {
            ViewTransforms.rotate(adapter.editor.getBaseContext(), view);
        }
        adapter.editor.adapter.notifyDataSetChanged();
        adapter.editor.setEditMode(false);
    }
}
