package com.view.imagezoom;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * The zoom of an ImageZoom: the image is fitted to the view (base), then scaled and moved by the user (zoom);
 * the view draws with base then zoom.
 */
public class ZoomControls implements ScaleGestureDetector.OnScaleGestureListener {
    private static final float MIN_SCALE = 1f, MAX_SCALE = 3f;

    private final ImageView view;
    private final Matrix base = new Matrix();
    private final Matrix zoom = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private float lastX, lastY;

    ZoomControls(ImageView view) {
        this.view = view;
        view.setScaleType(ImageView.ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(view.getContext(), this);
    }

    public float getScale() {
        float[] values = new float[9];
        zoom.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /** Zooms to scale (1 = fitted) around the focal point, in view coordinates. The change is immediate. */
    public void setScale(float scale, float focalX, float focalY, boolean animate) {
        zoom.setScale(scale, scale, focalX, focalY);
        apply();
    }

    public RectF getDisplayRect() {
        Drawable d = view.getDrawable();
        if (d == null) {
            return null;
        }
        RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        drawMatrix.mapRect(rect);
        return rect;
    }

    /** Fits a new image or view size to the view and drops the user's zoom. */
    void update() {
        Drawable d = view.getDrawable();
        int w = view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
        int h = view.getHeight() - view.getPaddingTop() - view.getPaddingBottom();
        if (d == null || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0 || w <= 0 || h <= 0) {
            return;
        }
        base.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()), new RectF(0, 0, w, h),
                Matrix.ScaleToFit.CENTER);
        zoom.reset();
        apply();
    }

    /** Draws with base then zoom; the zoom is first moved so that the image covers the view, or is centred where smaller. */
    private void apply() {
        drawMatrix.set(base);
        drawMatrix.postConcat(zoom);
        RectF rect = getDisplayRect();
        if (rect != null) {
            float dx = inBounds(rect.left, rect.right, view.getWidth() - view.getPaddingLeft() - view.getPaddingRight());
            float dy = inBounds(rect.top, rect.bottom, view.getHeight() - view.getPaddingTop() - view.getPaddingBottom());
            zoom.postTranslate(dx, dy);
            drawMatrix.postTranslate(dx, dy);
        }
        view.setImageMatrix(drawMatrix);
    }

    /** The move along one axis that centres [start, end] in [0, size] when shorter, else leaves no gap at either end. */
    private static float inBounds(float start, float end, int size) {
        if (end - start <= size) {
            return (size - end - start) / 2;
        }
        return start > 0 ? -start : Math.max(0, size - end);
    }

    void onTouch(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_MOVE && !scaleDetector.isInProgress() && getScale() > MIN_SCALE) {
            // panning a zoomed image: the parent (a pull-down layout, a pager) must not take the gesture
            if (view.getParent() != null) {
                view.getParent().requestDisallowInterceptTouchEvent(true);
            }
            zoom.postTranslate(event.getX() - lastX, event.getY() - lastY);
            apply();
        }
        lastX = event.getX();
        lastY = event.getY();
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        float target = Math.max(MIN_SCALE, Math.min(MAX_SCALE, getScale() * detector.getScaleFactor()));
        float factor = target / getScale();
        zoom.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
        apply();
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
    }
}
