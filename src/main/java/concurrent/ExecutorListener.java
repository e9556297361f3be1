package concurrent;

import java.util.concurrent.RejectedExecutionException;

/**
 * Told when the executor behind a SequentialExecutor refuses a task.
 */
public interface ExecutorListener {
    void onRejected(RejectedExecutionException e);
}
