/*
 * A tap checks for the downloaded copy. When it is missing, the owner's DownloadTask in mode 0
 * fetches item's url and then calls useImage; otherwise useImage runs at once.
 */
package app.dialogs;

import android.view.View;

import model.OverlayItem;
import settings.Prefs;
import app.util.FileUtils;

/**
 * Uses the picture in the frames editor, downloading it first when no file exists yet.
 */
public final class ImageUseClickListener implements View.OnClickListener {
    public final ImageActionDialog owner;
    public final String fileName;
    public final OverlayItem item;

    public ImageUseClickListener(ImageActionDialog owner, String fileName, OverlayItem item) {
        this.owner = owner;
        this.fileName = fileName;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        if (!FileUtils.exists(Prefs.getStorageDir(owner.activity) + fileName)) {
            // doInBackground does not read the argument 0; mode and url reach the task through its
            // constructor.
            owner.new DownloadTask(0, item.getUrl()).execute(0);
        } else {
            owner.useImage();
        }
    }
}
