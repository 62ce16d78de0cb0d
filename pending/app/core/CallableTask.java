/*
 * Defers an event query until it is called: call wraps the stored builder, value and name in a new
 * EventQueryTask and submits it to the builder's connector executor, returning whatever submit
 * returns.
 */
package app.core;

import java.util.concurrent.Callable;

public final class CallableTask implements Callable {
    public final AnalyticsEventBuilder eventBuilder;
    public final long value;
    public final String name;

    public CallableTask(AnalyticsEventBuilder eventBuilder, long value, String name) {
        this.eventBuilder = eventBuilder;
        this.value = value;
        this.name = name;
    }

    @Override
    public final Object call() {
        AnalyticsEventBuilder analyticsEventBuilder = this.eventBuilder;
        // The executor is cast to TaskScheduler, so any other executor type fails here with
        // ClassCastException.
        return ((TaskScheduler) analyticsEventBuilder.connector.executor).submit(new EventQueryTask(analyticsEventBuilder, this.value, this.name));
    }
}
