/*
 * A Glide transformation that blurs a bitmap with a box blur repeated three times. blurRows blurs
 * every row and writes it transposed, so calling it twice per pass covers rows then columns and
 * returns the pixels to their w-by-h layout. The radius alone identifies the result for Glide's
 * caching.
 */
package app.transform;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * Blurs the whole bitmap: three box-blur passes of the given radius across and down (close to a
 * gaussian blur). Radius 0 leaves the picture as it is.
 */
public class BlurTransform extends BitmapTransformation {
    public int radius;

    public BlurTransform(Context context, int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        int w = toTransform.getWidth();
        int h = toTransform.getHeight();
        int[] pixels = new int[w * h];
        int[] turned = new int[w * h];
        toTransform.getPixels(pixels, 0, w, 0, 0, w, h);
        // Radius 0 skips every pass, so the pooled copy holds the source pixels unchanged.
        for (int pass = 0; radius > 0 && pass < 3; pass++) {
            blurRows(pixels, turned, w, h, radius);
            blurRows(turned, pixels, h, w, radius);
        }
        Bitmap result = pool.get(w, h, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, w, 0, 0, w, h);
        return result;
    }

    /** Box-blurs each row of src (w by h) and writes it turned into dst (h by w). */
    static void blurRows(int[] src, int[] dst, int w, int h, int r) {
        // Seed the running sums with the window around x=0; indexes clamp to the row's ends, so
        // for r=2 the first pixel counts three times.
        int div = 2 * r + 1;
        for (int y = 0; y < h; y++) {
            int row = y * w;
            int a = 0, red = 0, green = 0, blue = 0;
            for (int i = -r; i <= r; i++) {
                int p = src[row + Math.min(Math.max(i, 0), w - 1)];
                a += p >>> 24; red += (p >> 16) & 255; green += (p >> 8) & 255; blue += p & 255;
            }
            for (int x = 0; x < w; x++) {
                // Each channel is the integer average of the window, rounded down.
                dst[x * h + y] = (a / div) << 24 | (red / div) << 16 | (green / div) << 8 | blue / div;
                // Slide the window one step: add the pixel entering at x+r+1 and drop the one
                // leaving at x-r, both clamped to the row.
                int in = src[row + Math.min(x + r + 1, w - 1)];
                int out = src[row + Math.max(x - r, 0)];
                a += (in >>> 24) - (out >>> 24);
                red += ((in >> 16) & 255) - ((out >> 16) & 255);
                green += ((in >> 8) & 255) - ((out >> 8) & 255);
                blue += (in & 255) - (out & 255);
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        // Equality by radius matches hashCode and the disk cache key.
        return o instanceof BlurTransform && ((BlurTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ("app.transform.BlurTransform" + radius).hashCode();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(("app.transform.BlurTransform" + radius).getBytes(CHARSET));
    }
}
