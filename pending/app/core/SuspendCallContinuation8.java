/*
 * Continuation for a suspending process call: on resumption it stores the result, sets the high
 * bit of label, and calls process again with a null first argument and this continuation.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class SuspendCallContinuation8 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final FlowUpstream upstream;

    public SuspendCallContinuation8(FlowUpstream flowUpstream, Continuation continuation) {
        super(continuation);
        this.upstream = flowUpstream;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.upstream.process(null, this);
    }
}
