package app.core;

import kotlin.coroutines.Continuation;

/**
 * Saves the state of FlowCollectorAdapter.collect across suspensions.
 */
public final class SuspendCallContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollectorAdapter this$0;

    public SuspendCallContinuation2(FlowCollectorAdapter flowcollectoradapter, Continuation continuationimpl) {
        super(continuationimpl);
        this.this$0 = flowcollectoradapter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags a resumption, so the null collector passed here is not used.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
