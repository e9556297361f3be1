/*
 * Save-completion listener that closes the image editor with a result. It dismisses the progress
 * dialog, returns RESULT_OK with the first URI's path under "newpath", and finishes.
 */
package app.editor;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import effects.SaveTask;

import app.util.DialogHelper;

public final class ResultCallback implements SaveTask.OnSavedListener {
    public final ImageEditor activity;
    public final Uri[] uris;

    public ResultCallback(ImageEditor activity, Uri[] uris) {
        this.activity = activity;
        this.uris = uris;
    }

    @Override
    public void onSaved() {
        DialogHelper.dismiss(activity.progressDialog);
        // The result is set before finish so that it is delivered to the calling activity.
        activity.setResult(Activity.RESULT_OK,
                new Intent().putExtra("newpath", uris[0].getPath()));
        activity.finish();
    }
}
