/*
 * Holds the result of a suspended QueryResolver2.resolveName call, and calls resolveName again
 * with itself when resumed.
 */
package app.core;

public final class ScopedContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int stateBits;
    public final QueryResolver2 owner;

    public ScopedContinuation2(QueryResolver2 owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the call back as a resume rather than a first call.
        this.stateBits |= Integer.MIN_VALUE;
        return owner.resolveName(this);
    }
}
