package app.blur;

import android.net.Uri;

import app.dialogs.ConfirmDialog;
import app.dialogs.PhotoViewDialog;
import settings.Prefs;

import java.io.File;

/**
 * The file name in the "already exists" question of a save: a tap shows that saved photo.
 */
public final class FileNameLinkListener implements ConfirmDialog.TitleClickCallback {
    public final CollageEditorActivity activity;

    public FileNameLinkListener(CollageEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTitleClick() {
        File file = new File(Prefs.getSaveFolder(activity.getBaseContext()) + activity.saveName);
        new PhotoViewDialog(activity, Uri.fromFile(file)).show();
    }
}
