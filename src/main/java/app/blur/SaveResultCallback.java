/*
 * On confirmation, closes the progress dialog, returns the saved file's path to the caller under
 * "newpath" with RESULT_OK, and finishes the editor.
 */
package app.blur;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import app.confirm.ConfirmDialog;

import app.util.DialogHelper;

public final class SaveResultCallback implements ConfirmDialog.Listener {
    public final CollageEditorActivity.SaveImageTask task;
    public final Uri uri;


    @Override
    public void onConfirm() {
        DialogHelper.dismiss(task.editor.progressDialog);
        Intent result = (new Intent()).putExtra("newpath", uri.getPath());
        // setResult comes before finish, so the result is set when the editor closes.
        task.editor.setResult(Activity.RESULT_OK, result);
        task.editor.finish();
    }

    public SaveResultCallback(CollageEditorActivity.SaveImageTask task, Uri uri) {
        this.task = task;
        this.uri = uri;
    }
}
