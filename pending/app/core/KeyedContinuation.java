/*
 * Suspension frame for SuspendHelpers.await: resuming stores the result, sets the sign bit of
 * label and calls await again with null and this frame.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class KeyedContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ObjectWrapper key;
    public Object result;
    public CollectSource source;
    public int label;

    public KeyedContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SuspendHelpers.await(null, this);
    }
}
