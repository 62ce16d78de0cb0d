/*
 * Delivers a FutureTask's outcome to a callback once the task finishes. taskKind, set by the
 * constructor, picks how: kind 0 passes a TaskResult (or an exception wrapped in one) to a
 * ResultCallback unless the future was cancelled. Kind 1 passes the work result to a
 * TaskCallback's finish unless its cancelled flag is set, and reports failures.
 */
package app.core;

import android.util.Log;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TaskFuture extends FutureTask {
    public final int taskKind;
    public Object callback;

    public TaskFuture(TaskCallback callback, WorkItem work) {
        super(work);
        this.taskKind = 1;
        this.callback = callback;
    }

    public TaskFuture(Callable callback) {
        super(callback);
        this.taskKind = 0;
    }

    @Override
    public final void done() {
        switch(this.taskKind) {
            case 0:
                try {
                    if(!this.isCancelled()) {
                        // InterruptedException and ExecutionException are not rethrown; they are
                        // wrapped in a TaskResult so the callback is told about failure through
                        // the same method.
                        try {
                            ((ResultCallback)this.callback).onResult(((TaskResult)this.get()));
                        }
                        catch(InterruptedException | ExecutionException e) {
                            ((ResultCallback)this.callback).onResult(new TaskResult(e));
                        }
                    }
                    return;
                }
                finally {
                    // The callback reference is dropped after delivery, even if delivery throws,
                    // so a finished future no longer keeps it reachable.
                    this.callback = null;
                }
            default:
                TaskCallback taskCallback = (TaskCallback)this.callback;
                // The callback's own cancelled flag is checked, not the future's state, before
                // each call to finish.
                AtomicBoolean atomicBoolean = taskCallback.cancelled;
                Throwable throwable;
                try {
                    Object result = this.get();
                    if(!atomicBoolean.get()) {
                        taskCallback.finish(result);
                    }
                }
                catch(InterruptedException interruptedException) {
                    Log.w("AsyncTask", interruptedException);
                }
                catch(ExecutionException executionException) {
                    // The cause is unwrapped so the report shows the exception from the task body
                    // rather than the ExecutionException wrapper.
                    throwable = executionException.getCause();
                    ErrorReporter3.report("An error occurred while executing doInBackground()", throwable);
                }
                catch(CancellationException unused) {
                    // On cancellation, finish still runs with null unless the callback's flag says
                    // it was cancelled.
                    if(!atomicBoolean.get()) {
                        taskCallback.finish(null);
                    }
                }
                catch(Throwable throwable1) {
                    ErrorReporter3.report("An error occurred while executing doInBackground()", throwable1);
                }
        }
    }
}
