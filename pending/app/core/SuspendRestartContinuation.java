/*
 * Continuation that resumes SuspendRunner2.fetchWithOptions. invokeSuspend stores the result and
 * sets the sign bit of labelBits to mark a resumption rather than a fresh call. It then calls
 * fetchWithOptions again with this object, so the call continues from its saved state.
 */
package app.core;

public final class SuspendRestartContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final SuspendRunner2 owner;
    public Object result;
    public int labelBits;

    public SuspendRestartContinuation(SuspendRunner2 suspendRunner2, kotlin.coroutines.Continuation continuationBase) {
        super(continuationBase);
        this.owner = suspendRunner2;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.fetchWithOptions(null, null, this);
    }
}
