/*
 * Lets a downward drag move every child with the finger and reports the drag to an optional
 * Callback. onInterceptTouchEvent records where a touch starts and takes the gesture from the
 * children once it moves mostly downward past the touch slop. onTouchEvent then shifts the
 * children by the downward distance and reports progress; on release it decides between complete
 * and cancel and animates the children back. Both methods read downY and pulling, which only an
 * ACTION_DOWN passing through onInterceptTouchEvent resets.
 */
package com.layout.pulldown;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Pull down to dismiss: a downward drag moves the content with the finger and reports the progress; let go
 * past a quarter of the height and the pull completes, else the content springs back and the pull is cancelled.
 */
public class PullDownLayout extends FrameLayout {
    /** What a pull tells; every method is optional. */
    public interface Callback {
        default void onPullStart() {
        }

        /** progress: the distance pulled, as a fraction of the layout's height. */
        default void onPull(float progress) {
        }

        default void onPullCancel() {
        }

        default void onPullComplete() {
        }
    }

    private Callback callback;
    /**
     * The distance in pixels a finger must move before a drag counts, scaled to the screen by
     * ViewConfiguration.
     */
    private final int touchSlop;
    private float downX, downY;
    /**
     * True from the moment a drag qualifies until the finger lifts or the gesture is cancelled.
     * While it is true, intercept returns true and moves shift the children.
     */
    private boolean pulling;

    public PullDownLayout(Context context) {
        this(context, null);
    }

    public PullDownLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                pulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - downY;
                // The drag must go downward and exceed both the slop and the sideways movement.
                // Example: with slop 24, dy 30 and dx 10 start a pull, but dy 30 and dx 40 do not,
                // which leaves horizontal gestures to the children.
                if (dy > touchSlop && dy > Math.abs(event.getX() - downX)) {
                    pulling = true;
                    if (callback != null) {
                        callback.onPullStart();
                    }
                }
                break;
        }
        return pulling;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Clamped at zero, so dragging back above the starting point holds the content in place
        // and never gives negative progress.
        float dy = Math.max(0, event.getY() - downY);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Claims the gesture when no child took the DOWN, so that later moves arrive here.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!pulling) {
                    // No pull yet, so the same slop test runs here; it returns true once the pull
                    // starts.
                    return onInterceptTouchEvent(event);
                }
                moveContent(dy);
                if (callback != null) {
                    callback.onPull(dy / getHeight());
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pulling && callback != null) {
                    // Only a lift past a quarter of the height completes; a CANCEL always reports
                    // a cancel. With a height of 800 the threshold is 200, so lifting at dy 250
                    // completes and lifting at dy 150 cancels.
                    if (event.getActionMasked() == MotionEvent.ACTION_UP && dy > getHeight() / 4f) {
                        callback.onPullComplete();
                    } else {
                        callback.onPullCancel();
                    }
                }
                pulling = false;
                // The children spring back to zero on every release, whether the pull completed or
                // not and even when there is no callback.
                for (int i = 0; i < getChildCount(); i++) {
                    getChildAt(i).animate().translationY(0);
                }
                return true;
        }
        return false;
    }

    private void moveContent(float dy) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setTranslationY(dy);
        }
    }
}
