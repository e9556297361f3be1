/*
 * Frame dialog listener for PhotoFramesItem_Activity. A saved note is stamped with the current
 * date, stored in the activity's ObjectBox note box and then displayed. For picked paths, it calls
 * seedFrameDatabase on the given box once per path without passing the path.
 */
package app.editor;

import dialogs.FrameDialog;
import io.objectbox.Box;
import com.bean.Note_Photo;
import com.main.PhotoFramesItem_Activity;

import java.util.Date;
import java.util.List;

public final class NoteSaveListener
        implements FrameDialog.NoteListener {
    public final PhotoFramesItem_Activity activity;

    public NoteSaveListener(PhotoFramesItem_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onNoteSaved(int index, Note_Photo photo) {
        photo.date = new Date();
        this.activity.noteBox.put(photo);
        this.activity.displayNote(photo);
    }

    @Override
    public final void onCancelled() {
    }

    @Override
    public final void onPathsPicked(List<String> paths, Box<Note_Photo> store) {
        for (String path : paths) {
            PhotoFramesItem_Activity.seedFrameDatabase(store);
        }
    }
}
