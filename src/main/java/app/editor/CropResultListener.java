/*
 * Finishes a successful crop. The progress dialog is dismissed, the cropped file's path goes back
 * to the caller as the "newpath" extra with RESULT_OK, and the activity finishes. A failure shows
 * a toast and dismisses the dialog, as CropErrorListener does.
 */
package app.editor;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.isseiaoki.simplecropview.callback.UriCallback;
import app.util.DialogHelper;
import toast.ToastUtils;

public final class CropResultListener implements UriCallback {
    public final CropErrorListener crop;

    public CropResultListener(CropErrorListener errorListener) {
        crop = errorListener;
    }

    @Override
    public final void onSuccess(Uri uri) {
        DialogHelper.dismiss(crop.activity.progressDialog);
        // Only the URI's path part is returned, not the full URI.
        crop.activity.setResult(Activity.RESULT_OK, new Intent().putExtra("newpath", uri.getPath()));
        crop.activity.finish();
    }

    @Override
    public final void onError(Throwable error) {
        ToastUtils.show(Toast.LENGTH_SHORT, 3, crop.activity.getBaseContext(), error.getMessage());
        DialogHelper.dismiss(crop.activity.progressDialog);
    }
}
