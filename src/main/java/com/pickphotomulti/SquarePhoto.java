/*
 * Makes a grid thumbnail square by measuring it with the width spec on both axes, then forcing its
 * height to equal its measured width.
 */
package com.pickphotomulti;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * A grid thumbnail: an ImageView as tall as it is wide.
 */
public class SquarePhoto extends ImageView {
    public SquarePhoto(Context context) {
        super(context);
    }

    public SquarePhoto(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is passed as the height spec too, so the image is sized against the width
        // alone.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
    }
}
