/*
 * Holds the resume value and state flags for a suspended SuspendLambda2.invoke3 call, and calls
 * invoke3 again with itself when resumed.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class ActionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int stateBits;
    public final SuspendLambda2 owner;

    public ActionContinuation(SuspendLambda2 owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of stateBits is set before the call back, so invoke3 can tell a resume from
        // a first call. Its first argument is null.
        this.stateBits |= Integer.MIN_VALUE;
        return owner.invoke3(null, this);
    }
}
