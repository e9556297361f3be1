package app.dialogs;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.atsdev.seapictureframes.R;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import app.ui.AccessoryCatalog;

/**
 * Puts the loaded picture into the action dialog's preview and hides its spinner.
 */
public final class PreviewTarget extends CustomTarget<Bitmap> {
    public final ImageActionDialog dialog;

    public PreviewTarget(ImageActionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        dialog.preview.setImageBitmap(bitmap);
        AccessoryCatalog.setVisibilityById(dialog, R.id.progressBar, 8);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
