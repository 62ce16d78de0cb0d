/*
 * Continuation that stores the resumed result and calls MappingCollector.emit again, passing null
 * as the value and itself as the continuation.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final MappingCollector owner;

    public SuspendContinuation2(MappingCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit with Integer.MIN_VALUE leaves the lower bits of label unchanged.
        label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
