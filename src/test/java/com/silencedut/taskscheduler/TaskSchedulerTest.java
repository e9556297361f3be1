package com.silencedut.taskscheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaskSchedulerTest {

    // The work runs on a worker thread, its result arrives on the main thread.
    @Test
    public void runsOffTheMainThreadAndDeliversOnIt() throws Exception {
        final Thread main = Thread.currentThread();
        final Object[] seen = new Object[3];
        TaskScheduler.execute(new Task<String>() {
            public String doInBackground() {
                seen[0] = Thread.currentThread();
                return "done";
            }

            public void onSuccess(String result) {
                seen[1] = result;
                seen[2] = Looper.myLooper();
            }
        });
        for (int i = 0; i < 500 && seen[1] == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotSame(main, seen[0]);
        assertEquals("done", seen[1]);
        assertEquals(Looper.getMainLooper(), seen[2]);
    }
}
