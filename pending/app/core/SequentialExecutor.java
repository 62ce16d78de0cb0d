/*
 * Feeds tasks to a delegate executor through one shared runner. Each task is added to a queue
 * while holding the queue's lock. When the state is not 3 or 4, the runner is also handed to the
 * delegate. state and runCount are changed only under that lock.
 */
package app.core;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class SequentialExecutor implements Executor {
    public static final LoggerWrapper LOGGER = new LoggerWrapper(SequentialExecutor.class);
    public final Executor delegate;
    public final ArrayDeque queue = new ArrayDeque<>();
    public int state = 1;
    public long runCount = 0;
    public final SequentialWorker runner = new SequentialWorker(this);

    public SequentialExecutor(Executor executor) {
        executor.getClass();
        this.delegate = executor;
    }

    @Override
    public final void execute(Runnable runnable) {
        runnable.getClass();
        long submittedRunCount;
        QueuedTask queuedTask;
        synchronized (this.queue) {
            int currentState = this.state;
            // In states 3 and 4 the raw task is only queued and the delegate is not called.
            // Otherwise the task is wrapped, queued, and the state set to 2.
            if (currentState != 4 && currentState != 3) {
                submittedRunCount = this.runCount;
                queuedTask = new QueuedTask(2, runnable);
                this.queue.add(queuedTask);
                this.state = 2;
            } else {
                this.queue.add(runnable);
                return;
            }
        }
        try {
            this.delegate.execute(this.runner);
        } catch (Throwable th) {
            boolean removed;
            ArrayDeque arrayDeque = this.queue;
            synchronized (arrayDeque) {
                int currentState = this.state;
                // If scheduling throws, the wrapped task is removed if still queued. A
                // RejectedExecutionException is swallowed only when nothing was removed; every
                // other case rethrows.
                if ((currentState == 1 || currentState == 2) && this.queue.removeLastOccurrence(queuedTask)) {
                    removed = true;
                } else {
                    removed = false;
                }
                boolean rejected = th instanceof RejectedExecutionException;
                if (rejected && !removed) {
                    return;
                }
                throw th;
            }
        }
        if (this.state == 2) {
            synchronized (this.queue) {
                // Moves to state 3 only if runCount still equals the value read when the task was
                // queued and the state is still 2.
                if (this.runCount == submittedRunCount && this.state == 2) {
                    this.state = 3;
                }
            }
        }
    }

    @Override
    public final String toString() {
        return "SequentialExecutor@" + System.identityHashCode(this) + "{" + this.delegate + "}";
    }
}
