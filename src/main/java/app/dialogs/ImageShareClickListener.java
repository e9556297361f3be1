/*
 * Shares an overlay image from an ImageActionDialog. When fileName is missing from the storage
 * directory, a DownloadTask is run with 2 and the item's URL; when it is already there, the dialog
 * shares it directly.
 */
package app.dialogs;

import android.view.View;

import model.OverlayItem;
import settings.Prefs;
import app.util.FileUtils;

public final class ImageShareClickListener implements View.OnClickListener {
    public final ImageActionDialog owner;
    public final String fileName;
    public final OverlayItem item;
    public ImageShareClickListener(ImageActionDialog owner, String fileName, OverlayItem item) {
        this.owner = owner;
        this.fileName = fileName;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        String path = Prefs.getStorageDir(owner.activity) + fileName;
        if (!FileUtils.exists(path)) {
            owner.new DownloadTask(2, item.getUrl()).execute(0);
        } else {
            owner.shareImage();
        }
    }
}
