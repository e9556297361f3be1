/*
 * Handles the photo-source choice for the ImageEditor owner. Gallery starts MultiPhotoActivity in
 * pick mode for one photo. File hands off to pickFile. A ready bitmap closes both photo dialogs
 * and opens a border dialog on that bitmap.
 */
package app.editor;

import android.content.Intent;
import android.graphics.Bitmap;

import com.main.MultiPhotoActivity;
import com.main.PhotoFramesItem_Activity;

import app.dialogs.ListenerBridge;
import app.dialogs.PhotoSourceDialog;
import app.dialogs.PicBorderDialog;

import app.util.DialogHelper;

public final class PhotoPickCallback implements PhotoSourceDialog.Listener {
    public final ImageEditor owner;

    public PhotoPickCallback(PhotoFramesItem_Activity activity) {
        this.owner = activity;
    }

    @Override
    public void onPickFromGallery() {
        Intent gallery = new Intent(owner.activity, MultiPhotoActivity.class);
        gallery.setAction("at.ACTION_PICK");
        gallery.putExtra("KEY_NUMBER_PHOTO", 1);
        // The result comes back to owner.activity under request code 567, so its result handler
        // has to check for that code.
        owner.activity.startActivityForResult(gallery, 567);
    }

    @Override
    public void onPickFile() {
        owner.pickFile();
    }

    @Override
    public void onBitmapChosen(Bitmap bitmap) {
        DialogHelper.dismiss(owner.photoDialog);
        DialogHelper.dismiss(owner.photoPickDialog);
        new PicBorderDialog(owner.activity, bitmap, new ListenerBridge(this)).show();
    }
}
