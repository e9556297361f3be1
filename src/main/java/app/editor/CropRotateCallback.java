package app.editor;

import android.graphics.drawable.Drawable;

import com.atsdev.seapictureframes.R;
import com.isseiaoki.simplecropview.CropImageView;
import com.main.Crop_Activity;

import display.AccessoryCatalog;
import engine.LoadException;
import request.ImageRequestListener;

public final class CropRotateCallback implements ImageRequestListener<Drawable> {
    public final Crop_Activity activity;

    public CropRotateCallback(Crop_Activity cropActivity) {
        activity = cropActivity;
    }

    /**
     * Hides the progress bar, then maps the stored rotation to a value for cropView: -90 gives 1,
     * -180 gives 2 and -270 gives 3. Any other value, including 0 or positive angles, returns
     * without change. Matching is by exact float equality.
     */
    @Override
    public final void onResourceReady(Drawable drawable) {
        AccessoryCatalog.setVisibility(activity, (int) R.id.progressBar, 8);
        CropImageView cropView;
        int i;
        Crop_Activity cropActivity = activity;
        float f = cropActivity.rotation;
        if (f == -90.0f) {
            cropView = cropActivity.cropView;
            i = 1;
        } else if (f == -180.0f) {
            cropView = cropActivity.cropView;
            i = 2;
        } else if (f == -270.0f) {
            cropView = cropActivity.cropView;
            i = 3;
        } else {
            return;
        }
        cropView.r(i, 0);
    }

    @Override
    public final void onLoadFailed(LoadException glideException) {
    }
}
