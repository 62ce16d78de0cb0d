/*
 * Resumption state for a suspended CombineFlow.collect call: it keeps the resumed result and a
 * label, and re-enters collect with itself as the continuation.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class ContinuationWrapper extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final CombineFlow owner;

    public ContinuationWrapper(CombineFlow errorHandler, Continuation after) {
        super(after);
        this.owner = errorHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks this call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
