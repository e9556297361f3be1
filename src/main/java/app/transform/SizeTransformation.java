package app.transform;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * Fits an overlay texture to a width x height canvas. Mode 1 stretches it over the canvas, mode 2
 * crops it from the centre to fill the canvas, mode 3 repeats it at its own size. A canvas not
 * laid out yet (0 wide or high) leaves the texture as it is.
 */
public class SizeTransformation extends BitmapTransformation {
    public int width;
    public int height;
    public int mode;

    public SizeTransformation(int width, int height, int mode) {
        this.width = width;
        this.height = height;
        this.mode = mode;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        if (width <= 0 || height <= 0) {
            return toTransform;
        }
        if (mode == 2) {
            return TransformationUtils.centerCrop(pool, toTransform, width, height);
        }
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        if (mode == 3) {
            Paint paint = new Paint();
            paint.setShader(new BitmapShader(toTransform, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
            canvas.drawRect(0, 0, width, height, paint);
        } else {
            canvas.drawBitmap(Bitmap.createScaledBitmap(toTransform, width, height, true), 0, 0, null);
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SizeTransformation && ((SizeTransformation) o).width == width
                && ((SizeTransformation) o).height == height && ((SizeTransformation) o).mode == mode;
    }

    @Override
    public int hashCode() {
        return ("app.transform.SizeTransformation" + width + "x" + height + "/" + mode).hashCode();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(("app.transform.SizeTransformation" + width + "x" + height + "/" + mode).getBytes(CHARSET));
    }
}
