package app.dialogs;

import android.view.View;

import model.OverlayItem;
import settings.Prefs;
import app.util.FileUtils;

/**
 * Saves the overlay image, downloading it first when no file exists yet.
 */
public final class ImageSaveClickListener implements View.OnClickListener {
    public final ImageActionDialog owner;
    public final String fileName;
    public final OverlayItem item;
    public ImageSaveClickListener(ImageActionDialog owner, String fileName, OverlayItem item) {
        this.owner = owner;
        this.fileName = fileName;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        ImageActionDialog imageActionDialog = this.owner;
        String str = this.fileName;
        OverlayItem overlayItem = this.item;
        // The file name is appended directly to the storage directory; no separator is added here.
        String path = Prefs.getStorageDir(imageActionDialog.activity) + str;
        if (!FileUtils.exists(path)) {
            // The download runs with mode 3, where the share listener uses 2. An existing file is
            // saved without downloading.
            imageActionDialog.new DownloadTask(3, overlayItem.getUrl()).execute(0);
        } else {
            imageActionDialog.saveImage();
        }
    }
}
