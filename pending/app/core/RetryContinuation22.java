/*
 * Resume point for ResultCollector.emit. It stores the result, sets label's sign bit to flag
 * resumption, and calls emit again with null and this continuation.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class RetryContinuation22 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final ResultCollector owner;

    public RetryContinuation22(ResultCollector collector, Continuation continuation) {
        super(continuation);
        this.owner = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
