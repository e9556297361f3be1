package com.rm.freedrawview;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FreeDrawViewTest {

    private static void stroke(FreeDrawView view, float x) {
        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 10, 0));
        view.onTouchEvent(MotionEvent.obtain(0, 5, MotionEvent.ACTION_MOVE, x + 20, 30, 0));
        view.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x + 20, 30, 0));
    }

    // Undo takes back the last stroke, redo restores it; a new stroke ends what could be redone.
    @Test
    public void undoAndRedo() {
        FreeDrawView view = new FreeDrawView(RuntimeEnvironment.getApplication());
        stroke(view, 0);
        stroke(view, 50);
        view.undoLast();
        assertEquals(1, view.mPaths.size());
        assertEquals(1, view.mCanceledPaths.size());
        view.redoLast();
        assertEquals(2, view.mPaths.size());
        view.undoLast();
        view.undoLast();
        view.undoLast();
        assertEquals(0, view.mPaths.size());
        assertEquals(2, view.mCanceledPaths.size());
        stroke(view, 90);
        view.redoLast();
        assertEquals(1, view.mPaths.size());
        assertEquals(0, view.mCanceledPaths.size());
    }
}
