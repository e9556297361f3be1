/*
 * Drag-and-drop listener for one collage cell in FrameEditor, used to swap photos between cells.
 * The dragged ImageZoom travels as the event's local state. Entering a different cell draws a
 * highlight border on it, and exiting restores the editor's background resource tinted with the
 * frame colour. Dropping swaps the URIs of the two cells and starts a LoadPhotosTask for only
 * those two cells. In layouts with ids 1000 to 1100, cells whose flag is not 0 are neither
 * highlighted nor restored.
 */
package app.editor;

import android.graphics.PorterDuff;
import android.net.Uri;
import android.view.DragEvent;
import android.view.View;

import model.FrameItem;
import com.atsdev.seapictureframes.R;
import com.view.imagezoom.ImageZoom;

import java.util.ArrayList;

public final class FrameDragListener
        implements View.OnDragListener {
    public final FrameEditor.LoadPhotosTask owner;
    public final int flag;
    public final FrameItem item;

    @Override
    public final boolean onDrag(View view, DragEvent event) {
        int action = event.getAction();
        switch (action) {
            case DragEvent.ACTION_DRAG_STARTED: {
                // Returning true for DRAG_STARTED is what makes this view receive the later events
                // of the same drag.
                return true;
            }
            case DragEvent.ACTION_DRAG_ENTERED: {
                ImageZoom dragged = (ImageZoom) event.getLocalState();
                if (view instanceof ImageZoom && !view.equals(dragged)) {
                    // For layouts 1000 to 1100 only frames with flag 0 are highlighted
                    if (owner.editor.collageLayout.id >= 1000 && owner.editor.collageLayout.id <= 1100 && flag != 0) {
                        return true;
                    }
                    item.getFrameView(owner.editor.context).setBackgroundResource(R.drawable.border8_border);
                }
                return true;
            }
            case DragEvent.ACTION_DRAG_EXITED: {
                ImageZoom dragged = (ImageZoom) event.getLocalState();
                // This is the same test as on enter, written as a double negative: the view is an
                // ImageZoom and is not the dragged view.
                if (!(!(view instanceof ImageZoom) || view.equals(dragged))) {
                    if (owner.editor.collageLayout.id >= 1000 && owner.editor.collageLayout.id <= 1100 && flag != 0) {
                        return true;
                    }
                    item.getFrameView(owner.editor.context).setBackgroundResource(owner.editor.backgroundResId);
                    // MULTIPLY scales each background pixel by frameColor, so white areas take on
                    // the frame colour.
                    item.getFrameView(owner.editor.context).getBackground().setColorFilter(owner.editor.frameColor, PorterDuff.Mode.MULTIPLY);
                }
                return true;
            }
            case DragEvent.ACTION_DROP: {
                ImageZoom dragged = (ImageZoom) event.getLocalState();
                if (!(!(view instanceof ImageZoom) || view.equals(dragged))) {
                    int i = 0;
                    // Looks for the cell whose zoom view is the dragged one; if no cell matches,
                    // the drop changes nothing.
                    while (i < owner.editor.collageLayout.getCells().size()) {
                        FrameItem other = owner.editor.collageLayout.getCells().get(i);
                        if (other.getZoomView(owner.editor.context).equals(dragged)) {
                            // Swap by index, for example item.index 2 and other.index 0: slot 2
                            // takes the URI of slot 0, and slot 0 takes the old URI of slot 2.
                            Uri uri = owner.editor.photoUris.get(item.index);
                            owner.editor.photoUris.set(item.index, owner.editor.photoUris.get(other.index));
                            owner.editor.photoUris.set(other.index, uri);
                            ArrayList<Integer> indices = new ArrayList<Integer>();
                            indices.add(item.index);
                            indices.add(other.index);
                            // The task gets just the two swapped indices, so only those cells
                            // reload.
                            owner.editor.new LoadPhotosTask(indices, -2).execute(0);
                            return true;
                        }
                        ++i;
                    }
                    return true;
                }
                return true;
            }
        }
        // Other actions, such as DRAG_ENDED, are accepted without any work.
        return true;
    }

    public FrameDragListener(FrameEditor.LoadPhotosTask owner, int flag, FrameItem item) {
        this.owner = owner;
        this.flag = flag;
        this.item = item;
    }
}
