/*
 * Receives a bitmap from Glide, shows it in an image action dialog's image view, and then hides
 * that dialog's progress bar. The resource is cast to Bitmap, so the request must be a bitmap
 * load.
 */
package app.dialogs;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.atsdev.seapictureframes.R;

import app.ui.AccessoryCatalog;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class BitmapTarget2 extends CustomTarget {
    public final ImageActionDialog owner;

    @Override
    public final void onLoadCleared(Drawable errorDrawable) {
    }

    @Override
    public final void onResourceReady(Object resource, Transition transition)
    {
        Bitmap bitmap = (Bitmap) resource;
        owner.imageView.setImageBitmap(bitmap);
        AccessoryCatalog.setVisibilityById(owner, R.id.progressBar, View.GONE);
    }
    public BitmapTarget2(ImageActionDialog owner) {
        super();
        this.owner = owner;
    }
}
