/*
 * A long press starts a drag with an empty plain-text clip, a shadow of the view, and the view
 * itself as local state. Returning false marks the long click as not consumed.
 */
package app.editor;

import android.content.ClipData;
import android.view.View;

public final class DragStartListener implements View.OnLongClickListener {
    @Override
    public boolean onLongClick(View view) {
        view.startDrag(ClipData.newPlainText("", ""),
                new View.DragShadowBuilder(view),
                view, 0);
        return false;
    }
}
