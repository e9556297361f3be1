// Stand-in for TaskScheduler's Task (com.silencedut.taskscheduler), which no registry here serves: work for
// TaskScheduler.execute; doInBackground runs on a worker thread, onSuccess or onFail then on the main thread.
package com.silencedut.taskscheduler;

public abstract class Task<R> {
    public abstract R doInBackground() throws InterruptedException;

    public abstract void onSuccess(R result);

    public void onFail(Throwable throwable) {
    }

    /** Called instead of onSuccess for a cancelled task; the app cancels none, so this stand-in has no cancel. */
    public void onCancel() {
    }
}
