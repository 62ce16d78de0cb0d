/*
 * Launches a retrying load, with at most one such job active at a time. retry calls
 * CoroutineLauncher2.launchWithRetry with a delay from the clock, a dispatcher, a callback lambda,
 * and a coroutine built around a repeat block, a one-element list holding UnknownHostException,
 * and the source string. The returned job is stored so that later calls can tell whether it is
 * still running.
 */
package app.core;

import app.core.pra;
import app.core.sli;

import java.net.UnknownHostException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;

public final class RetryLoader extends BaseLoader {
    public final ListSource api;
    /**
     * The most recently launched job; null until the first launch, and then used to block
     * overlapping launches.
     */
    public sli retryJob;
    public final GameSessionFactory logger;
    public final ErrorHandler3 errorHandler;
    public final DispatcherProvider dispatchers;
    public final DelayProvider clock;

    public RetryLoader(ListSource listSource, DelayProvider delayProvider, GameSessionFactory gameSessionFactory, DispatcherProvider dispatchers, ErrorHandler3 errorHandler) {
        listSource.getClass();
        delayProvider.getClass();
        gameSessionFactory.getClass();
        dispatchers.getClass();
        errorHandler.getClass();
        this.api = listSource;
        this.clock = delayProvider;
        this.logger = gameSessionFactory;
        this.dispatchers = dispatchers;
        this.errorHandler = errorHandler;
    }

    public final void retry(kotlinx.coroutines.CoroutineScope viewModelScope, List errorHandler, String source, Function1 callback) {
        errorHandler.getClass();
        pra job = this.retryJob;
        // A launch happens only when no job exists or the previous one is no longer active; calls
        // made while a job is active do nothing, so their callback is not used.
        if (job == null || !job.isActive()) {
            // The clock value is taken as milliseconds, to match the MILLISECONDS unit passed to
            // the launcher.
            long delay = this.clock.delayMillis();
            kotlinx.coroutines.CoroutineDispatcher dispatcher = this.dispatchers.dispatcher();
            List list = kotlin.collections.a_2.c(UnknownHostException.class);
            LifecycleRepeatBlock block = new LifecycleRepeatBlock(this, errorHandler, callback, null);
            ReplyBindingLambda lambda = new ReplyBindingLambda(this, errorHandler, callback, 5);
            TimeUnit unit = TimeUnit.MILLISECONDS;
            unit.getClass();
            list.getClass();
            dispatcher.getClass();
            this.retryJob = CoroutineLauncher2.launchWithRetry(viewModelScope, delay, unit, dispatcher, lambda, new AlarmRetryCoroutine(block, list, source, null, 0));
        }
    }
}
