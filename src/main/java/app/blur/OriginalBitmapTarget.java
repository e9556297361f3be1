package app.blur;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;

import app.text.StringBuilderFactory;

import app.transform.BlurTransform;

/**
 * Receives the source photo, stores it, applies the layout, then starts the blurred copy.
 */
public final class OriginalBitmapTarget extends z2.c_2 {
    public final CollageEditorActivity activity;


    @Override
    public void a(Object resource, a3.d_2 transition) {
        Bitmap thisPhotoBitmap = (Bitmap) resource;
        Log.e("AAA", StringBuilderFactory.create("img thisPhotoBitmap: ").append(thisPhotoBitmap.getWidth()).append(" - ").append(thisPhotoBitmap.getHeight()).toString());
        // Must come before the blur request below, which reads sourceBitmap.
        activity.sourceBitmap = thisPhotoBitmap;
        CollageEditorActivity.applyLayout(activity, -1);
        com.bumptech.glide.o_2 req = (com.bumptech.glide.o_2) ((com.bumptech.glide.o_2) ((com.bumptech.glide.o_2) ((com.bumptech.glide.o_2) com.bumptech.glide.c_2.d(activity.getBaseContext()).d().L(activity.sourceBitmap).g(j2.l_2.a)).y()).c()).z(new BlurTransform(activity.getBaseContext(), activity.defaultPadding));
        // ProcessedBitmapTarget handles the blurred result.
        req.J(new ProcessedBitmapTarget(OriginalBitmapTarget.this), null, req, c3.e_2.a);
    }


    @Override
    public void k(Drawable placeholder) {
    }

    public OriginalBitmapTarget(CollageEditorActivity activity) {
        this.activity = activity;
    }
}
