package app.touch;

import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

/**
 * Moves and scales layer views with the finger: one finger drags, two pinch. The listener hears when a layer is
 * touched and let go. Nothing moves while enabled is false.
 */
public class TouchHelper {
    public interface OnTouchStateListener {
        void onTouchUp(ImageView view);

        void onTouchDown(ImageView view);
    }

    private static final float MIN_SCALE = 0.2f, MAX_SCALE = 5f;

    public boolean enabled;

    public void attach(final ImageView view, final OnTouchStateListener listener) {
        final ScaleGestureDetector scaleDetector = new ScaleGestureDetector(view.getContext(),
                new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                    @Override
                    public boolean onScale(ScaleGestureDetector detector) {
                        float scale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, view.getScaleX() * detector.getScaleFactor()));
                        view.setScaleX(scale);
                        view.setScaleY(scale);
                        return true;
                    }
                });
        view.setOnTouchListener(new View.OnTouchListener() {
            private float lastX, lastY;
            private int lastCount;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!enabled) {
                    return false;
                }
                scaleDetector.onTouchEvent(event);
                // raw coordinates: the view itself moves under the finger
                float x = event.getRawX(), y = event.getRawY();
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        listener.onTouchDown(view);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // after a pinch, the first move of the remaining finger only sets lastX/lastY
                        if (event.getPointerCount() == 1 && lastCount == 1) {
                            v.setTranslationX(v.getTranslationX() + x - lastX);
                            v.setTranslationY(v.getTranslationY() + y - lastY);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        listener.onTouchUp(view);
                        break;
                }
                lastX = x;
                lastY = y;
                lastCount = event.getPointerCount();
                return true;
            }
        });
    }
}
