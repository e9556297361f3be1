/*
 * Runs once Glide has loaded the image into the crop activity. It hides the progress bar and
 * applies the activity's stored rotation to the crop view. Both callbacks return false, so Glide
 * still sets the resource or failure on its target as usual.
 */
package app.editor;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.atsdev.seapictureframes.R;
import com.isseiaoki.simplecropview.CropImageView;
import com.main.Crop_Activity;

import app.ui.AccessoryCatalog;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.DataSource;

public final class CropRotateCallback implements RequestListener<Drawable> {
    public final Crop_Activity activity;

    public CropRotateCallback(Crop_Activity cropActivity) {
        activity = cropActivity;
    }

    @Override
    public final boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        AccessoryCatalog.setVisibilityById(activity, R.id.progressBar, View.GONE);
        CropImageView cropView;
        int turns;
        // Only -90, -180 and -270 are handled; any other value, 0 included, returns early and
        // leaves the image unrotated.
        float rotation = activity.rotation;
        if (rotation == -90.0f) {
            cropView = activity.cropView;
            turns = 1;
        } else if (rotation == -180.0f) {
            cropView = activity.cropView;
            turns = 2;
        } else if (rotation == -270.0f) {
            cropView = activity.cropView;
            turns = 3;
        } else {
            return false;
        }
        // turns selects a RotateDegrees entry by position: -90 gives index 0, -180 index 1 and
        // -270 index 2.
        cropView.rotateImage(CropImageView.RotateDegrees.values()[turns - 1], 0);
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException glideException, Object model, Target<Drawable> target, boolean isFirstResource) {
        return false;
    }
}
