/*
 * Continuation that resumes Processor.process: it stores the resumed value in snapshot, sets the
 * sign bit of result, and calls process again with a null first argument and itself.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class SuspendInvokeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final Processor owner;
    public int result;
    public Object snapshot;

    public SuspendInvokeContinuation(Processor processor, Continuation continuation) {
        super(continuation);
        owner = processor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        snapshot = obj;
        result |= Integer.MIN_VALUE;
        return owner.process(null, this);
    }
}
