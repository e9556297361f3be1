/*
 * A tap checks for the downloaded copy. When it is missing, the owner's DownloadTask in mode 1
 * fetches item's url and then calls setWallpaper; otherwise setWallpaper runs at once.
 */
package app.dialogs;

import android.view.View;

import model.OverlayItem;
import settings.Prefs;
import app.util.FileUtils;

/**
 * Sets the picture as the wallpaper, downloading it first when no file exists yet.
 */
public final class ImageSetAsClickListener implements View.OnClickListener {
    public final ImageActionDialog owner;
    public final String fileName;
    public final OverlayItem item;

    public ImageSetAsClickListener(ImageActionDialog owner, String fileName, OverlayItem item) {
        this.owner = owner;
        this.fileName = fileName;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // Built like owner.downloadedPath() but from this listener's fileName, so both must name
        // the same file.
        if (!FileUtils.exists(Prefs.getStorageDir(owner.activity) + fileName)) {
            owner.new DownloadTask(1, item.getUrl()).execute(0);
        } else {
            owner.setWallpaper();
        }
    }
}
