/*
 * Handles FrameDialog note results for one row of a FramesDialog. On a saved note it picks the
 * photo by index, or by the stored position when index is -1. It stamps the current date, stores
 * the photo in the ObjectBox box and refreshes the list. The photo then goes to the activity for
 * display and the dialog is dismissed, while cancelling only refreshes the list.
 */
package app.dialogs;

import com.bean.Note_Photo;
import com.main.PhotoFramesItem_Activity;

import java.util.Date;
import java.util.List;

import dialogs.FrameDialog;
import io.objectbox.Box;

public final class PhotoSaveListener implements FrameDialog.NoteListener {
    public final FramesDialog owner;
    public final int position;
    public PhotoSaveListener(final FramesDialog owner, final int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onNoteSaved(final int index, final Note_Photo note) {
        final Note_Photo photo = (index == -1) ? owner.photos.get(position) : owner.photos.get(index);
        photo.date = new Date();
        owner.box.put(photo);
        owner.adapter.notifyDataSetChanged();
        ((PhotoFramesItem_Activity.FramesListener)owner.callback).outer.displayNote(photo);
        owner.dismiss();
    }

    @Override
    public final void onPathsPicked(final List<String> list, final Box<Note_Photo> box) {
    }

    @Override
    public final void onCancelled() {
        this.owner.adapter.notifyDataSetChanged();
    }
}
