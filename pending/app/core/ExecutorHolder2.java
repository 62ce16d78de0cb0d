/*
 * Groups an executor, a task dispatcher, a timer interceptor and two work schedulers into one
 * immutable holder; the constructor only stores what it is given.
 */
package app.core;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class ExecutorHolder2 {

    /**
     * The logger is named after ExecutionEngine, not this class, so its output appears under that
     * name.
     */
    public static final Logger LOGGER = Logger.getLogger(ExecutionEngine.class.getName());
    public final Executor executor;
    public final TaskDispatcher dispatcher;
    public final Interceptor2 timer;
    public final WorkScheduler ioScheduler;
    public final WorkScheduler computeScheduler;

    public ExecutorHolder2(
            Executor executor,
            TaskDispatcher dispatcher,
            Interceptor2 timer,
            WorkScheduler ioScheduler,
            WorkScheduler computeScheduler) {
        this.executor = executor;
        this.dispatcher = dispatcher;
        this.timer = timer;
        this.ioScheduler = ioScheduler;
        this.computeScheduler = computeScheduler;
    }
}
