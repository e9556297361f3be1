/*
 * Click listener for a collage cell: it records the cell as the editor's selected frame, then
 * opens the frame menu for the clicked view with menu mode 0.
 */
package app.editor;

import android.view.View;

import model.FrameItem;

public final class ItemClickListener
        implements View.OnClickListener {
    public final FrameEditor.LoadPhotosTask owner;

    public final FrameItem frame;

    public ItemClickListener(FrameEditor.LoadPhotosTask task, FrameItem frameItem) {
        this.owner = task;
        this.frame = frameItem;
    }

    @Override
    public final void onClick(View view) {
        this.owner.editor.selectedFrame = frame;
        this.owner.editor.showFrameMenu(view, 0);
    }
}
