package app.blur;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import app.confirm.ConfirmDialog;

import app.util.DialogHelper;

/**
 * Confirmation after saving. It returns the file path under "newpath" with result code -1
 * (RESULT_OK) and closes the editor.
 */
public final class SaveResultCallback implements ConfirmDialog.Listener {
    public final CollageEditorActivity.SaveImageTask owner;
    public final Uri uri;


    @Override
    public void onConfirm() {
        // Dismissed before finish so the dialog does not outlive the activity window.
        DialogHelper.dismiss(owner.editor.progressDialog);
        Intent result = (new Intent()).putExtra("newpath", uri.getPath());
        owner.editor.setResult(Activity.RESULT_OK, result);
        owner.editor.finish();
    }

    public SaveResultCallback(CollageEditorActivity.SaveImageTask owner, Uri uri) {
        this.owner = owner;
        this.uri = uri;
    }
}
