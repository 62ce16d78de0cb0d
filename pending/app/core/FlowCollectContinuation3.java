/*
 * Kotlin continuation for a suspended call to the collector's emit. When it resumes, invokeSuspend
 * stores the value, flags label and calls emit again with itself so the call continues where it
 * stopped.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class FlowCollectContinuation3 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final IndexedCollector collector;

    public Object result;

    // state machine position
    public int label;

    public FlowCollectContinuation3(IndexedCollector dispatcher, Continuation completion) {
        super(completion);
        this.collector = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Setting the sign bit is the Kotlin coroutine convention that tells emit this
        // continuation is resuming rather than starting a new call.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
