// Stand-in for TaskScheduler (com.silencedut.taskscheduler), which no registry here serves: runs a Task's
// doInBackground on a worker thread and hands its result (or failure) to the Task on the main thread.
package com.silencedut.taskscheduler;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskScheduler {
    private static final ExecutorService WORKERS = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "TaskScheduler");
        t.setDaemon(true);
        return t;
    });

    private TaskScheduler() {
    }

    public static <R> void execute(final Task<R> task) {
        final Handler main = new Handler(Looper.getMainLooper());
        WORKERS.execute(() -> {
            try {
                final R result = task.doInBackground();
                main.post(() -> task.onSuccess(result));
            } catch (final Throwable t) {
                main.post(() -> task.onFail(t));
            }
        });
    }
}
