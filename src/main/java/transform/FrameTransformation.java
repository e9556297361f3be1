/*
 * Draws the picture Glide hands over into a pooled ARGB_8888 bitmap and, if a mask is set, removes
 * the mask's opaque areas from it with a DST_OUT draw. The cache key, equals and hashCode all use
 * the two sizes and the mask's identity, so only the same Bitmap object, not an equal copy, counts
 * as the same transformation.
 */
package transform;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation of an overlay picture: stretched to width x height (the canvas) and, when a
 * frame mask is given, cleared wherever the frame's picture is opaque, so the overlay only shows
 * through the frame's window.
 */
public final class FrameTransformation extends BitmapTransformation {
    public final int width;
    public final int height;
    public final Bitmap frameMask;

    public FrameTransformation(int width, int height, Bitmap frameMask) {
        this.width = width;
        this.height = height;
        this.frameMask = frameMask;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Each side falls back on its own: width 0, height 500 and an 800x600 request give
        // 800x500.
        int w = width > 0 ? width : outWidth;
        int h = height > 0 ? height : outHeight;
        Bitmap result = pool.get(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Rect bounds = new Rect(0, 0, w, h);
        canvas.drawBitmap(toTransform, null, bounds, new Paint(Paint.FILTER_BITMAP_FLAG));
        if (frameMask != null) {
            Paint cut = new Paint(Paint.FILTER_BITMAP_FLAG);
            // DST_OUT scales the overlay's alpha by one minus the mask's, so an opaque mask pixel
            // clears it and a half-opaque one halves it; the mask is stretched to the same bounds,
            // so both line up whatever their own sizes.
            cut.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
            canvas.drawBitmap(frameMask, null, bounds, cut);
        }
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // A new mask object changes the key, so results cached with another mask are not reused; a
        // null mask contributes 0.
        String key = "transform.FrameTransformation" + width + "x" + height + "@" + System.identityHashCode(frameMask);
        messageDigest.update(key.getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FrameTransformation && ((FrameTransformation) o).width == width
                && ((FrameTransformation) o).height == height && ((FrameTransformation) o).frameMask == frameMask;
    }

    @Override
    public int hashCode() {
        return (31 * width + height) * 31 + System.identityHashCode(frameMask);
    }
}
