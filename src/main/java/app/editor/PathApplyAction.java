package app.editor;

import android.content.Context;
import android.net.Uri;

import app.dialogs.UpdateAllDialog;
import app.rating.RateHelper;
import app.io.FileSaver;

/**
 * owner must be a FrameEditor.ExportTask and uri a Uri for onComplete.
 */
public final class PathApplyAction implements FileSaver.OnSavedListener, UpdateAllDialog.UpdateCallback {

    public final Object owner;
    public final Object uri;

    public PathApplyAction(Object owner, Object uri) {
        this.owner = owner;
        this.uri = uri;
    }

    @Override
    public final void onComplete() {
        FrameEditor.ExportTask owner = (FrameEditor.ExportTask) this.owner;
        Uri uri = (Uri) this.uri;
        // Only the Uri's path component is passed on to be opened.
        EditorUtils.openResult(owner.editor.context, uri.getPath());
    }

    /** The update prompt's button (owner is the home screen): this app's store page, where the update is. */
    @Override
    public final void onUpdateClicked() {
        RateHelper.openRatePage((Context) owner);
    }
}
