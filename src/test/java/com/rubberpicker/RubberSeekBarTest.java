package com.rubberpicker;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RubberSeekBarTest {

    // The caption size bar runs 10..110; values outside are pulled in, a drag reports each change as the user's.
    @Test
    public void keepsItsValueInRangeAndReportsDrags() {
        RubberSeekBar bar = new RubberSeekBar(RuntimeEnvironment.getApplication());
        bar.setMin(10);
        bar.setMax(110);
        bar.setCurrentValue(500);
        assertEquals(110, bar.getCurrentValue());
        bar.setCurrentValue(-3);
        assertEquals(10, bar.getCurrentValue());

        final List<String> heard = new ArrayList<>();
        bar.setOnRubberSeekBarChangeListener(new RubberSeekBar.OnRubberSeekBarChangeListener() {
            public void onProgressChanged(RubberSeekBar seekBar, int value, boolean fromUser) {
                heard.add(value + (fromUser ? " user" : ""));
            }

            public void onStartTrackingTouch(RubberSeekBar seekBar) {
                heard.add("start");
            }

            public void onStopTrackingTouch(RubberSeekBar seekBar) {
                heard.add("stop at " + seekBar.getCurrentValue());
            }
        });
        bar.measure(View.MeasureSpec.makeMeasureSpec(220, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(30, View.MeasureSpec.EXACTLY));
        bar.layout(0, 0, 220, 30);
        bar.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 15, 0));
        bar.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 110, 15, 0));
        bar.onTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 9000, 15, 0));
        assertEquals("[start, 60 user, 110 user, stop at 110]", heard.toString());
    }
}
