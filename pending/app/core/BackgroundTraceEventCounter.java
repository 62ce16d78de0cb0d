/*
 * Names the trace under which the shared counter base records background trace event counts.
 */
package app.core;

public final class BackgroundTraceEventCounter extends TraceCounterBase {

    public static BackgroundTraceEventCounter instance;

    @Override
    public final String traceName() {
        return "com.google.firebase.perf.TraceEventCountBackground";
    }
}
