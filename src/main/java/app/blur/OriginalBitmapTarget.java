/*
 * Receives the full source photo, keeps it as sourceBitmap for later blur passes, resets the
 * layout selection with -1, and starts the first blurred background at the current blurRadius.
 */
package app.blur;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;

import text.StringBuilderFactory;

import app.transform.BlurTransform;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class OriginalBitmapTarget extends CustomTarget {
    public final CollageEditorActivity activity;


    @Override
    public void onResourceReady(Object resource, Transition transition) {
        Bitmap photo = (Bitmap) resource;
        Log.e("AAA", StringBuilderFactory.create("img thisPhotoBitmap: ").append(photo.getWidth()).append(" - ").append(photo.getHeight()).toString());
        // Stored before blurring because BlurSeekListener reloads from sourceBitmap whenever the
        // radius changes.
        activity.sourceBitmap = photo;
        CollageEditorActivity.selectLayout(activity, -1);
        // Here centerCrop runs before BlurTransform, unlike in the blur tool's own requests, and
        // Glide's memory cache is skipped for both reads and writes.
        RequestBuilder request = Glide.with(activity.getBaseContext()).asBitmap().load(activity.sourceBitmap).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).skipMemoryCache(true).centerCrop().transform(new BlurTransform(activity.getBaseContext(), activity.blurRadius));
        // BlurBitmapTarget puts the blurred result into frame 0.
        request.into(new BlurBitmapTarget(new BlurSeekListener(activity)));

    }


    @Override
    public void onLoadCleared(Drawable placeholder) {
    }

    public OriginalBitmapTarget(CollageEditorActivity activity) {
        this.activity = activity;
    }
}
