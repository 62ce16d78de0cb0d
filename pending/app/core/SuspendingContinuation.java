/*
 * Continuation that resumes StreamTransform.emit: it stores the resumed result and re-enters emit
 * with itself as the continuation.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class SuspendingContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final StreamTransform owner;

    public SuspendingContinuation(StreamTransform streamTransform, Continuation continuation) {
        super(continuation);
        this.owner = streamTransform;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit marks that emit is being resumed rather than called fresh.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
