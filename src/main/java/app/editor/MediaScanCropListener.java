/*
 * Finishes a successful crop only after the saved file has gone through the media scanner.
 * onSuccess dismisses the progress dialog and starts a scan of the result's path. When the scan
 * completes, ScanResultClient returns the scanned path as "newpath" with RESULT_OK and finishes
 * the activity. Errors show a toast and dismiss the dialog.
 */
package app.editor;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.widget.Toast;

import com.main.Crop_Activity;

import com.isseiaoki.simplecropview.callback.UriCallback;
import app.util.DialogHelper;
import toast.ToastUtils;

public final class MediaScanCropListener implements UriCallback {
    public final CropErrorListener crop;

    class ScanResultClient implements MediaScannerConnection.MediaScannerConnectionClient {
        ScanResultClient() {
        }

        @Override
        public final void onMediaScannerConnected() {
        }

        @Override
        public final void onScanCompleted(String path, Uri uri) {
            // The returned path is the one the scanner reports, not the URI from the crop.
            crop.activity.setResult(Activity.RESULT_OK, new Intent().putExtra("newpath", path));
            crop.activity.finish();
        }
    }

    public MediaScanCropListener(CropErrorListener errorListener) {
        crop = errorListener;
    }

    @Override
    public final void onSuccess(Uri uri) {
        DialogHelper.dismiss(crop.activity.progressDialog);
        Crop_Activity activity = crop.activity;
        String path = uri.getPath();
        MediaScannerConnection.MediaScannerConnectionClient client = new ScanResultClient();
        try {
            // An exception while starting the scan is ignored; the result is set only from
            // onScanCompleted.
            MediaScannerConnection.scanFile(activity, new String[]{path}, null, client);
        } catch (Exception unused) {
        }
    }

    @Override
    public final void onError(Throwable error) {
        ToastUtils.show(Toast.LENGTH_SHORT, 3, crop.activity.getBaseContext(), error.getMessage());
        DialogHelper.dismiss(crop.activity.progressDialog);
    }
}
