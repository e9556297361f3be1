package app.blur;

import android.content.Intent;
import android.graphics.Bitmap;

import com.main.BlurPhoto_Activity;
import com.main.MultiPhotoActivity;

import app.dialogs.BlurDialog;
import app.dialogs.PreviewDialog;

import app.editor.ImageCaptureCallback;

import app.util.DialogHelper;

/**
 * Blur dialog listener. A ready bitmap goes to a preview, and the gallery opens a picker for one
 * photo.
 */
public final class PickerCallback implements BlurDialog.Listener {
    public final CollageEditorActivity activity;


    @Override
    public void onBitmapReady(Bitmap bitmap) {
        CollageEditorActivity thisActivity = activity;
        // Both dialogs close before the preview appears.
        DialogHelper.dismiss(thisActivity.progressDialog);
        DialogHelper.dismiss(thisActivity.pathHandler);
        final PreviewDialog dialog = new PreviewDialog(thisActivity.hostActivity, bitmap, new ImageCaptureCallback(2, this));
        dialog.show();
    }

    @Override
    public void onGallery() {
        Intent intent = new Intent(activity.hostActivity, MultiPhotoActivity.class);
        intent.setAction("at.ACTION_PICK");
        intent.putExtra("KEY_NUMBER_PHOTO", 1);
        // The picked photo comes back through onActivityResult with request code 567.
        activity.hostActivity.startActivityForResult(intent, 567);
    }

    @Override
    public void onProgress() {
        activity.showProgress();
    }

    public PickerCallback(BlurPhoto_Activity activity) {
        this.activity = activity;
    }
}
