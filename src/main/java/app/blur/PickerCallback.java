package app.blur;

import android.content.Intent;
import android.graphics.Bitmap;

import com.main.MultiPhotoActivity;

import app.dialogs.PhotoSourceDialog;
import app.dialogs.PicBorderDialog;

import app.editor.ImageCaptureCallback;

import app.util.DialogHelper;

/**
 * Photo-source dialog listener. A ready bitmap goes to a preview, and the gallery opens a picker
 * for one photo.
 */
public final class PickerCallback implements PhotoSourceDialog.Listener {
    public final CollageEditorActivity activity;


    @Override
    public void onBitmapChosen(Bitmap bitmap) {
        // Both dialogs close before the preview appears.
        DialogHelper.dismiss(activity.progressDialog);
        DialogHelper.dismiss(activity.photoSourceDialog);
        final PicBorderDialog dialog = new PicBorderDialog(activity.hostActivity, bitmap, new ImageCaptureCallback(2, this));
        dialog.show();
    }

    @Override
    public void onPickFromGallery() {
        Intent intent = new Intent(activity.hostActivity, MultiPhotoActivity.class);
        intent.setAction("at.ACTION_PICK");
        intent.putExtra("KEY_NUMBER_PHOTO", 1);
        // The picked photo comes back through onActivityResult with request code 567.
        activity.hostActivity.startActivityForResult(intent, 567);
    }

    @Override
    public void onPickFile() {
        activity.showProgress();
        // The system's file picker; its answer (181) is loaded by LoadPhotoTask.
        activity.hostActivity.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 181);
    }

    public PickerCallback(CollageEditorActivity activity) {

        this.activity = activity;
    }
}
