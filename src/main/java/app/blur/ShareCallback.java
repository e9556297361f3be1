/*
 * On confirmation of the saved-image dialog, hands the saved file's path from uri to
 * EditorUtils.openResult with the host activity, and leaves the editor open.
 */
package app.blur;

import android.net.Uri;

import app.confirm.ConfirmDialog;

import app.editor.EditorUtils;

public final class ShareCallback implements ConfirmDialog.Listener {
    public final CollageEditorActivity.SaveImageTask task;
    public final Uri uri;


    @Override
    public void onConfirm() {
        EditorUtils.openResult(task.editor.hostActivity, uri.getPath());
    }

    public ShareCallback(CollageEditorActivity.SaveImageTask task, Uri uri) {
        this.task = task;
        this.uri = uri;
    }
}
