package concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

/**
 * Hands each task to the executor it wraps, in the order given. A task that executor refuses is
 * reported to the listener instead of thrown at the caller.
 */
public final class SequentialExecutor implements Executor {
    public final Executor executor;
    public final ExecutorListener listener;

    public SequentialExecutor(Executor executor, ExecutorListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void execute(Runnable command) {
        try {
            executor.execute(command);
        } catch (RejectedExecutionException e) {
            listener.onRejected(e);
        }
    }
}
