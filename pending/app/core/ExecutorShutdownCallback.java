/*
 * Forwards a result or an error to the delegate callback and then shuts down the executor; the
 * finally blocks make the shutdown happen even if the delegate throws, and shutdown lets already
 * queued tasks finish while refusing new ones.
 */
package app.core;

import java.util.concurrent.ThreadPoolExecutor;

public final class ExecutorShutdownCallback extends CoroutineLauncher2 {
    public final CoroutineLauncher2 delegate;
    public final ThreadPoolExecutor executor;

    public ExecutorShutdownCallback(CoroutineLauncher2 delegate, ThreadPoolExecutor executor) {
        this.delegate = delegate;
        this.executor = executor;
    }

    @Override
    public final void onError(Throwable t) {
        ThreadPoolExecutor tp = executor;
        try {
            delegate.onError(t);
        } finally {
            tp.shutdown();
        }
    }

    @Override
    public final void onResult(AppDataRepository result) {
        ThreadPoolExecutor tp = executor;
        try {
            delegate.onResult(result);
        } finally {
            tp.shutdown();
        }
    }
}
