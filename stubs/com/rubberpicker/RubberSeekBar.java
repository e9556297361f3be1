// Stand-in for RubberPicker's RubberSeekBar (com.jem.rubberpicker; the app names it com.rubberpicker), which no
// registry here serves: a horizontal slider holding an int value between min and max, set by dragging the thumb
// and reported to its change listener. Only what the app calls. XML: android:min, android:max, android:progress.
package com.rubberpicker;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RubberSeekBar extends View {
    private static final int[] ATTRS = {android.R.attr.max, android.R.attr.progress, android.R.attr.min};

    public interface OnRubberSeekBarChangeListener {
        void onProgressChanged(RubberSeekBar seekBar, int value, boolean fromUser);

        void onStartTrackingTouch(RubberSeekBar seekBar);

        void onStopTrackingTouch(RubberSeekBar seekBar);
    }

    private int min = 0, max = 100, value;
    private OnRubberSeekBarChangeListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;

    public RubberSeekBar(Context context) {
        this(context, null);
    }

    public RubberSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 10 * getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
        max = a.getInt(0, max);
        min = a.getInt(2, min);
        value = Math.max(min, Math.min(max, a.getInt(1, min)));
        a.recycle();
    }

    public int getCurrentValue() {
        return value;
    }

    public void setCurrentValue(int value) {
        setValue(value, false);
    }

    public void setMin(int min) {
        this.min = min;
        setValue(value, false);
    }

    public void setMax(int max) {
        this.max = max;
        setValue(value, false);
    }

    public void setOnRubberSeekBarChangeListener(OnRubberSeekBarChangeListener listener) {
        this.listener = listener;
    }

    private void setValue(int v, boolean fromUser) {
        v = Math.max(min, Math.min(max, v));
        if (v != value) {
            value = v;
            invalidate();
            if (listener != null) {
                listener.onProgressChanged(this, v, fromUser);
            }
        }
    }

    private float thumbX() {
        float track = getWidth() - 2 * radius;
        return radius + (max > min ? track * (value - min) / (max - min) : 0);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec),
                resolveSize((int) (3 * radius), heightSpec));
    }

    /**
     * This draws the track as a straight line that never stretches, unlike RubberPicker, whose
     * track bends elastically as the thumb is dragged.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        paint.setStrokeWidth(radius / 3);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(radius, y, getWidth() - radius, y, paint);
        paint.setColor(Color.rgb(0xBA, 0x1F, 0x33));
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
            setValue(min + Math.round((event.getX() - radius) / track * (max - min)), true);
        }
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && listener != null) {
            listener.onStopTrackingTouch(this);
        }
        return true;
    }
}
