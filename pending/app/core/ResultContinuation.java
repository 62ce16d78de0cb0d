/*
 * Continuation that stores the value it is resumed with and sets the top bit of label while
 * keeping its lower bits. It then re-enters owner.collect with a null collector and itself, so
 * collect receives the stored result through this object.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class ResultContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final FlowUpstream owner;
    public Object result;
    public int label;

    public ResultContinuation(FlowUpstream owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
