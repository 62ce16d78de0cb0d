/*
 * Resumption frame for a suspending ContinuationOwner.execute call: on resume it keeps the result
 * and calls execute again, passing itself.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class DelegatingContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int stateFlags;
    public final ContinuationOwner owner;

    public DelegatingContinuation(ContinuationOwner continuationOwner, Continuation continuation) {
        super(continuation);
        this.owner = continuationOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this frame as resumed, so execute can tell a re-entry from a
        // first call and continue from its saved state.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
