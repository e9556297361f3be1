// Stand-in for divyanshu's ColorSeekBar (com.divyanshu.colorseekbar), which no registry here serves: a bar of
// blended colours; dragging along it picks the colour under the thumb and reports it to the listener.
// Only what the app calls.
package com.divyanshu.colorseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ColorSeekBar extends View {
    private static final int[] COLORS = {Color.BLACK, Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE,
            Color.MAGENTA, Color.WHITE};

    public interface OnColorChangeListener {
        void onColorChangeListener(int color);
    }

    private OnColorChangeListener listener;
    private final Paint bar = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumb = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private float thumbX;

    public ColorSeekBar(Context context) {
        this(context, null);
    }

    public ColorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 10 * getResources().getDisplayMetrics().density;
        thumbX = radius;
    }

    public void setOnColorChangeListener(OnColorChangeListener listener) {
        this.listener = listener;
    }

    /** The colour under the thumb: the two nearest seed colours, blended. */
    public int getColor() {
        float track = getWidth() - 2 * radius;
        float pos = track > 0 ? Math.max(0, Math.min(1, (thumbX - radius) / track)) * (COLORS.length - 1) : 0;
        int i = Math.min((int) pos, COLORS.length - 2);
        float t = pos - i;
        int c0 = COLORS[i], c1 = COLORS[i + 1];
        return Color.rgb(Math.round(Color.red(c0) + t * (Color.red(c1) - Color.red(c0))),
                Math.round(Color.green(c0) + t * (Color.green(c1) - Color.green(c0))),
                Math.round(Color.blue(c0) + t * (Color.blue(c1) - Color.blue(c0))));
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec),
                resolveSize((int) (3 * radius), heightSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        bar.setShader(new LinearGradient(radius, 0, w - radius, 0, COLORS, null, Shader.TileMode.CLAMP));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        canvas.drawRoundRect(radius, y - radius / 2, getWidth() - radius, y + radius / 2, radius / 2, radius / 2, bar);
        thumb.setColor(Color.DKGRAY);
        canvas.drawCircle(thumbX, y, radius, thumb);
        thumb.setColor(getColor());
        canvas.drawCircle(thumbX, y, radius * 0.7f, thumb);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        thumbX = Math.max(radius, Math.min(getWidth() - radius, event.getX()));
        invalidate();
        if (listener != null) {
            listener.onColorChangeListener(getColor());
        }
        return true;
    }
}
