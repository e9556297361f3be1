package app.handlers;

import android.view.View;

import app.blur.CollageEditorActivity;
import app.blur.PickerCallback;
import app.dialogs.PhotoSourceDialog;

import it.sephiroth.android.library.widget.AdapterView;
import model.StickerCategory;

/**
 * A long press on the blur editor's tool strip: a tool (6) runs its own long press (picker,
 * slider ...), an open item category its random-picture dialog, Add Photo (5) the photo-source
 * dialog (gallery, file or a saved photo), kept as the editor's path handler for the gallery's
 * answer. Others take it as a tap.
 */
public class FunctionLongClickListener implements AdapterView.OnItemLongClickListener {
    public final CollageEditorActivity activity;

    public FunctionLongClickListener(CollageEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        StickerCategory cat = (StickerCategory) activity.toolItems.get(position);
        if (cat.type == 5) {
            activity.photoSourceDialog = new PhotoSourceDialog(activity, new PickerCallback(activity));
            activity.photoSourceDialog.show();
            return true;
        }
        if (cat.listener == null) {
            return false;
        }
        if (cat.type == 6) {
            cat.listener.onLongClick(view, cat);
        } else if (cat.unlocked) {
            cat.listener.onClick(view, cat);
        }
        return true;
    }
}
