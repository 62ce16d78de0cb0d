/*
 * Holds the resume value and state flags for a suspended ChainOwner.process call, and calls
 * process again with itself when resumed.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class ChainedContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int stateBits;
    public final ChainOwner owner;

    public ChainedContinuation(ChainOwner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the call as a resume. The other argument to process is passed
        // as null.
        this.stateBits |= Integer.MIN_VALUE;
        return owner.process(null, this);
    }
}
