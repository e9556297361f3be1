package app.editor;

import android.view.View;

import com.view.ScaleImageView;
import com.view.imagezoom.ZoomControls;

import effects.ViewTransforms;

import popup.ActionPopup;

/**
 * obj1 must be an ImageEditor.LayerAdapter and obj2 the View the action applies to. Both are cast
 * without checks.
 */
public final class PhotoActionListener implements ActionPopup.ActionListener {

    public final Object obj1;
    public final Object obj2;

    public PhotoActionListener(Object obj1, Object obj2) {
        this.obj1 = obj1;
        this.obj2 = obj2;
    }

    @Override
    public void onAction(int action) {
        ImageEditor.LayerAdapter menu = (ImageEditor.LayerAdapter) obj1;
        View view = (View) obj2;
        // Action 2 removes the view from the item list and the canvas, and clears whichever
        // selection field pointed at it.
        if (action == 2) {
            try {
                int indexOf = menu.editor.itemViews.indexOf(view);
                menu.editor.itemViews.remove(view);
                menu.editor.layerContainer.removeView(view);
                // ScaleImageView items are tracked in selectedImage, all other views in
                // selectedView.
                if (view instanceof ScaleImageView) {
                    if (view.equals(menu.editor.selectedImage)) {
                        menu.editor.selectedImage = null;
                    }
                } else if (view.equals(menu.editor.selectedView)) {
                    menu.editor.selectedView = null;
                }
                if (indexOf >= 0 && menu.editor.itemViews.size() > 0) {
                    int nextIndex = indexOf == menu.editor.itemViews.size() ? indexOf - 1 : indexOf;
                    ((View) menu.editor.itemViews.get(nextIndex)).setClickable(true);
                }
                // No item stays selected after a delete.
                menu.editor.selectedIndex = -1;
            } catch (NullPointerException | ClassCastException e) {
                // the view could not be removed; keep the current state
            }
        } else if (action == 3) {
            ViewTransforms.flipHorizontal(menu.editor.getBaseContext(), view);
        } else if (action == 4) {
            ViewTransforms.flipVertical(menu.editor.getBaseContext(), view);
        } else if (action == 5) {
            ViewTransforms.rotate(menu.editor.getBaseContext(), view);
        }
        // Runs after every action, including unknown codes, so edit mode always ends off.
        menu.editor.adapter.notifyDataSetChanged();
        menu.editor.setEditMode(false);
    }
}
