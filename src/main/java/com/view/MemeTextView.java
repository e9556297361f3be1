package com.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Caption text with a black outline ("meme" style): the outline is the same text drawn first as a stroke
 * of strokeWidth pixels; 0 draws plain text.
 */
public class MemeTextView extends TextView {
    /** The caption's font file name, as the caption dialog last set it. */
    public String fontName;
    private float strokeWidth;
    private boolean drawingOutline;

    public MemeTextView(Context context) {
        super(context);
    }

    public MemeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public void setStroke(float width) {
        strokeWidth = width;
        invalidate();
    }

    @Override
    public void invalidate() {
        // setTextColor during onDraw must not schedule another draw
        if (!drawingOutline) {
            super.invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (strokeWidth > 0) {
            drawingOutline = true;
            ColorStateList colors = getTextColors();
            Paint paint = getPaint();
            setTextColor(Color.BLACK);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStrokeWidth(strokeWidth);
            super.onDraw(canvas);
            paint.setStyle(Paint.Style.FILL);
            setTextColor(colors);
            drawingOutline = false;
        }
        super.onDraw(canvas);
    }
}
