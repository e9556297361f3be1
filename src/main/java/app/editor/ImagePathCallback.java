/*
 * Save-completion listener that opens the saved image by the path of the first URI; the array must
 * hold at least one entry.
 */
package app.editor;

import android.net.Uri;

import effects.SaveTask;

public final class ImagePathCallback implements SaveTask.OnSavedListener {
    public final ImageEditor activity;
    public final Uri[] uris;

    public ImagePathCallback(ImageEditor activity, Uri[] uris) {
        this.activity = activity;
        this.uris = uris;
    }

    @Override
    public void onSaved() {
        EditorUtils.openResult(activity.context, uris[0].getPath());
    }
}
