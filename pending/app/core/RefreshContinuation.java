/*
 * Resumption frame for ThrottledFlow.refresh. It records the incoming result, marks label with its
 * sign bit, and re-enters refresh with a null first argument and this frame as the continuation.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class RefreshContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final ThrottledFlow owner;
    public Object result;
    public int label;

    public RefreshContinuation(ThrottledFlow throttledFlow, Continuation continuation) {
        super(continuation);
        this.owner = throttledFlow;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.owner.refresh(null, this);
    }
}
