package app.dialogs;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.atsdev.seapictureframes.R;

import app.ui.AccessoryCatalog;

/**
 * The resource is cast to Bitmap, so the request feeding this target must decode a Bitmap. The
 * progress bar is hidden only on success.
 */
public final class BitmapTarget2 extends z2.c_2 {
    public final ImageActionDialog owner;

    @Override
    public final void k(Drawable errorDrawable) {
    }

    @Override
    public final void a(Object resource, a3.d_2 transition)
    {
        Bitmap bitmap = (Bitmap) resource;
        owner.imageView.setImageBitmap(bitmap);
        AccessoryCatalog.setVisibilityById(owner, R.id.progressBar, 8);
    }
    public BitmapTarget2(ImageActionDialog owner) {
        super();
        this.owner = owner;
    }
}
