// Stand-in for SimpleCropView's CropImageView (com.isseiaoki.simplecropview), which no registry here serves: an
// ImageView showing its image under a crop frame that the finger moves (inside) or resizes (at a corner); it
// rotates the image, crops the framed area and saves it as PNG to a Uri off the main thread, reporting on it.
// The frame starts around the whole image. Only what the app calls; the image comes in through setImage*.
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import java.io.OutputStream;

import com.isseiaoki.simplecropview.callback.ErrorCallback;
import com.isseiaoki.simplecropview.callback.UriCallback;

public class CropImageView extends ImageView {
    public enum RotateDegrees {
        ROTATE_90D(90), ROTATE_180D(180), ROTATE_270D(270);

        final int degrees;

        RotateDegrees(int degrees) {
            this.degrees = degrees;
        }
    }

    private static final int MOVE = 1, LEFT_TOP = 2, RIGHT_TOP = 3, LEFT_BOTTOM = 4, RIGHT_BOTTOM = 5;

    /** The crop frame, in the drawable's units. */
    private final RectF frame = new RectF();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float touchRadius;
    private int handle;
    private float lastX, lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        touchRadius = 24 * getResources().getDisplayMetrics().density;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (drawable != null) {
            frame.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
    }

    public void rotateImage(RotateDegrees degrees, int durationMillis) {
        Bitmap source = getBitmap();
        Matrix m = new Matrix();
        m.postRotate(degrees.degrees);
        setImageBitmap(Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), m, true));
    }

    /** The framed part of the image. */
    public Bitmap getCroppedBitmap() {
        Bitmap source = getBitmap();
        // the frame is in drawable units, which differ from the bitmap's pixels when their densities differ
        Matrix toBitmap = new Matrix();
        toBitmap.setScale(source.getWidth() / (float) getDrawable().getIntrinsicWidth(),
                source.getHeight() / (float) getDrawable().getIntrinsicHeight());
        RectF f = new RectF(frame);
        toBitmap.mapRect(f);
        Rect r = new Rect();
        f.round(r);
        return Bitmap.createBitmap(source, r.left, r.top, r.width(), r.height());
    }

    /** Crops now; saves the crop as PNG to saveUri on a worker thread; both callbacks are called on the main thread. */
    public void startCrop(final Uri saveUri, final ErrorCallback cropCallback, final UriCallback saveCallback) {
        final Handler main = new Handler(Looper.getMainLooper());
        final Bitmap cropped;
        try {
            cropped = getCroppedBitmap();
        } catch (final RuntimeException e) {
            main.post(() -> cropCallback.onError(e));
            return;
        }
        new Thread(() -> {
            try (OutputStream out = getContext().getContentResolver().openOutputStream(saveUri)) {
                cropped.compress(Bitmap.CompressFormat.PNG, 100, out);
                main.post(() -> saveCallback.onSuccess(saveUri));
            } catch (final Exception e) {
                main.post(() -> saveCallback.onError(e));
            }
        }).start();
    }

    private Bitmap getBitmap() {
        Drawable d = getDrawable();
        if (d == null) {
            throw new IllegalStateException("no image to crop");
        }
        if (d instanceof BitmapDrawable) {
            return ((BitmapDrawable) d).getBitmap();
        }
        Bitmap b = Bitmap.createBitmap(d.getIntrinsicWidth(), d.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        d.setBounds(0, 0, b.getWidth(), b.getHeight());
        d.draw(c);
        return b;
    }

    /** The frame in view coordinates. */
    private RectF frameOnView() {
        RectF r = new RectF(frame);
        getImageMatrix().mapRect(r);
        r.offset(getPaddingLeft(), getPaddingTop());
        return r;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getDrawable() == null) {
            return;
        }
        RectF f = frameOnView();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xAA000000);
        canvas.drawRect(0, 0, getWidth(), f.top, paint);
        canvas.drawRect(0, f.bottom, getWidth(), getHeight(), paint);
        canvas.drawRect(0, f.top, f.left, f.bottom, paint);
        canvas.drawRect(f.right, f.top, getWidth(), f.bottom, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(touchRadius / 8);
        paint.setColor(Color.WHITE);
        canvas.drawRect(f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable d = getDrawable();
        if (d == null) {
            return false;
        }
        Matrix inverse = new Matrix();
        getImageMatrix().invert(inverse);
        float[] p = {event.getX() - getPaddingLeft(), event.getY() - getPaddingTop()};
        inverse.mapPoints(p);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                handle = pick(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                drag(p[0] - lastX, p[1] - lastY, d.getIntrinsicWidth(), d.getIntrinsicHeight());
                invalidate();
                break;
            default:
                handle = 0;
        }
        lastX = p[0];
        lastY = p[1];
        if (handle != 0 && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return handle != 0;
    }

    private int pick(float x, float y) {
        RectF f = frameOnView();
        if (Math.hypot(x - f.left, y - f.top) < touchRadius) return LEFT_TOP;
        if (Math.hypot(x - f.right, y - f.top) < touchRadius) return RIGHT_TOP;
        if (Math.hypot(x - f.left, y - f.bottom) < touchRadius) return LEFT_BOTTOM;
        if (Math.hypot(x - f.right, y - f.bottom) < touchRadius) return RIGHT_BOTTOM;
        return f.contains(x, y) ? MOVE : 0;
    }

    /** Moves the frame or one corner by (dx, dy) drawable units, kept inside the image and at least 1/10 of it. */
    private void drag(float dx, float dy, int w, int h) {
        float min = Math.min(w, h) / 10f;
        if (handle == MOVE) {
            frame.offset(Math.max(-frame.left, Math.min(w - frame.right, dx)),
                    Math.max(-frame.top, Math.min(h - frame.bottom, dy)));
            return;
        }
        if (handle == LEFT_TOP || handle == LEFT_BOTTOM) {
            frame.left = Math.max(0, Math.min(frame.right - min, frame.left + dx));
        } else if (handle != 0) {
            frame.right = Math.min(w, Math.max(frame.left + min, frame.right + dx));
        }
        if (handle == LEFT_TOP || handle == RIGHT_TOP) {
            frame.top = Math.max(0, Math.min(frame.bottom - min, frame.top + dy));
        } else if (handle != 0) {
            frame.bottom = Math.min(h, Math.max(frame.top + min, frame.bottom + dy));
        }
    }
}
