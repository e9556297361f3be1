/*
 * Handles a failed crop in the crop activity by showing the error's message as a short toast and
 * dismissing the activity's progress dialog. The result listeners reach the activity through this
 * class's field.
 */
package app.editor;

import android.widget.Toast;

import com.main.Crop_Activity;

import com.isseiaoki.simplecropview.callback.ErrorCallback;
import app.util.DialogHelper;
import toast.ToastUtils;

public final class CropErrorListener implements ErrorCallback {
    public final Crop_Activity activity;

    public CropErrorListener(Crop_Activity cropActivity) {
        activity = cropActivity;
    }

    @Override
    public final void onError(Throwable error) {
        ToastUtils.show(Toast.LENGTH_SHORT, 3, activity.getBaseContext(), error.getMessage());
        DialogHelper.dismiss(activity.progressDialog);
    }
}
