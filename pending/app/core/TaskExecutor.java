/*
 * Runs ExecutableTask instances in the background, with three shared executors for low, normal and
 * high priority. Each TaskExecutor owns a ThreadPoolExecutor with zero core threads and at most
 * one thread. Tasks therefore run one at a time in the order they were queued, and the worker
 * thread ends after 60 seconds without work.
 */
package app.core;

import android.util.Log;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class TaskExecutor {

    public static final TaskExecutor lowPriority;
    public static final TaskExecutor normalPriority;
    public static final TaskExecutor highPriority;

    static {
        TaskExecutor notUsed = new TaskExecutor();
        TaskExecutor notUsed2 = new TaskExecutor();
        lowPriority = new TaskExecutor();
        normalPriority = new TaskExecutor();
        highPriority = new TaskExecutor();
    }

    public final ThreadPoolExecutor executor;

    public TaskExecutor() {
        executor = new ThreadPoolExecutor(0, 1, 60000L,
                TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(5000), new NamedThreadFactory());
    }

    public final void execute(final ExecutableTask task) {
        try {
            // The task is attached to a TaskRunnable before submission, so the runnable already
            // carries it when the worker thread starts.
            TaskRunnable runnable = new TaskRunnable(27);
            runnable.task = task;
            executor.execute(runnable);
        } catch (RejectedExecutionException e) {
            HmsLogger logger = HmsLogHolder.LOGGER;
            HmsLogger.log(Log.WARN, "hmsSdk", "addToQueue() Exception has happened!Form rejected execution");
        }
    }
}
