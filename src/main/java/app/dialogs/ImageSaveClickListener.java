/*
 * Saves an overlay image from an ImageActionDialog. If no file named fileName exists in the
 * storage directory yet, the dialog's DownloadTask is started with 3 and the item's URL; otherwise
 * the dialog saves at once.
 */
package app.dialogs;

import android.view.View;

import model.OverlayItem;
import settings.Prefs;
import app.util.FileUtils;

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
        String path = Prefs.getStorageDir(owner.activity) + fileName;
        if (!FileUtils.exists(path)) {
            owner.new DownloadTask(3, item.getUrl()).execute(0);
        } else {
            owner.saveImage();
        }
    }
}
