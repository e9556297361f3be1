// Stand-in for warkiz's TickSeekBar (com.warkiz.tickseekbar), which no registry here serves: a horizontal
// slider holding a float progress between min and max, set by dragging and reported to its
// OnSeekChangeListener. Only what the app calls. XML: android:min, android:max, android:progress.
package com.warkiz.tickseekbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class TickSeekBar extends View {
    private static final int[] ATTRS = {android.R.attr.max, android.R.attr.progress, android.R.attr.min};

    private float min = 0, max = 100, progress;
    private OnSeekChangeListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;

    public TickSeekBar(Context context) {
        this(context, null);
    }

    public TickSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 9 * getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
        max = a.getFloat(0, max);
        min = a.getFloat(2, min);
        progress = Math.max(min, Math.min(max, a.getFloat(1, min)));
        a.recycle();
    }

    public int getProgress() {
        return Math.round(progress);
    }

    public void setProgress(float progress) {
        setValue(progress, false);
    }

    public void setMin(float min) {
        this.min = min;
        setValue(progress, false);
    }

    public void setMax(float max) {
        this.max = max;
        setValue(progress, false);
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }

    private void setValue(float p, boolean fromUser) {
        p = Math.max(min, Math.min(max, p));
        if (p != progress) {
            progress = p;
            invalidate();
            if (listener != null) {
                SeekParams params = new SeekParams(this);
                params.progress = getProgress();
                params.progressFloat = p;
                params.fromUser = fromUser;
                listener.onSeeking(params);
            }
        }
    }

    private float thumbX() {
        float track = getWidth() - 2 * radius;
        return radius + (max > min ? track * (progress - min) / (max - min) : 0);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec),
                resolveSize((int) (3 * radius), heightSpec));
    }

    /**
     * This draws only the track and thumb, with no tick marks or tick texts, unlike warkiz
     * TickSeekBar, which can draw both.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        paint.setStrokeWidth(radius / 3);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(radius, y, getWidth() - radius, y, paint);
        paint.setColor(Color.rgb(0xFF, 0x40, 0x81));
        canvas.drawLine(radius, y, thumbX(), y, paint);
        canvas.drawCircle(thumbX(), y, radius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            if (listener != null) {
                listener.onStartTrackingTouch(this);
            }
        }
        float track = getWidth() - 2 * radius;
        if (track > 0) {
            setValue(min + (event.getX() - radius) / track * (max - min), true);
        }
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && listener != null) {
            listener.onStopTrackingTouch(this);
        }
        return true;
    }
}
