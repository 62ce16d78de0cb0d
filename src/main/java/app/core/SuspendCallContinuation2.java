/*
 * Resume frame for FlowCollectorAdapter.collect. On resume it stores the result and sets the top
 * bit of label. It then calls collect again with a null collector and itself as the continuation.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class SuspendCallContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollectorAdapter owner;

    public SuspendCallContinuation2(FlowCollectorAdapter owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
