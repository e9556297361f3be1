// Stand-in for nikartm's FitButton (com.github.nikartm.button), which no registry here serves: a button
// with an icon and a label on a rounded coloured background. Only what the app calls. From XML it reads
// android:text, android:textColor, android:textSize, android:src (icon) and android:color (button colour).
package com.github.nikartm.button;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class FitButton extends LinearLayout {
    // sorted by attribute id, as obtainStyledAttributes wants
    private static final int[] ATTRS = {android.R.attr.textSize, android.R.attr.textColor, android.R.attr.src,
            android.R.attr.text, android.R.attr.color};

    private final ImageView icon;
    private final TextView label;
    private final GradientDrawable shape = new GradientDrawable();
    private int buttonColor;

    public FitButton(Context context) {
        this(context, null);
    }

    public FitButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        setClickable(true);
        icon = new ImageView(context);
        label = new TextView(context);
        label.setGravity(Gravity.CENTER);
        addView(icon);
        addView(label);
        shape.setCornerRadius(8 * getResources().getDisplayMetrics().density);
        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
        if (a.hasValue(0)) {
            label.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, a.getDimension(0, 0));
        }
        if (a.hasValue(1)) {
            label.setTextColor(a.getColor(1, 0));
        }
        Drawable d = a.getDrawable(2);
        icon.setImageDrawable(d);
        icon.setVisibility(d == null ? View.GONE : View.VISIBLE);
        label.setText(a.getText(3));
        if (a.hasValue(4)) {
            setButtonColor(a.getColor(4, 0));
        }
        a.recycle();
    }

    public FitButton setText(String text) {
        label.setText(text);
        return this;
    }

    /** The label from a string resource. */
    public FitButton setText(int resId) {
        return setText(getContext().getString(resId));
    }

    public FitButton setTextColor(int color) {
        label.setTextColor(color);
        return this;
    }

    public FitButton setTextAllCaps(boolean allCaps) {
        label.setAllCaps(allCaps);
        return this;
    }

    public FitButton setIcon(Drawable drawable) {
        icon.setImageDrawable(drawable);
        icon.setVisibility(View.VISIBLE);
        return this;
    }

    public int getButtonColor() {
        return buttonColor;
    }

    public FitButton setButtonColor(int color) {
        buttonColor = color;
        shape.setColor(color);
        setBackground(shape);
        return this;
    }

    /** Marks the button as the chosen one: a border in the label colour, {@code level} (0 to 1) times 2 dp wide. */
    public void setHighlight(float level) {
        shape.setStroke(Math.round(level * 2 * getResources().getDisplayMetrics().density), label.getCurrentTextColor());
        shape.setColor(buttonColor);
        setBackground(shape);
    }
}
