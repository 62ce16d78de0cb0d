/*
 * Continuation frame used to resume owner.request after it suspends.
 */
package app.core;

public final class SuspendContinuation11 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final SuspendingRequester owner;
    public Object result;
    public int resumeState;

    public SuspendContinuation11(SuspendingRequester owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets the sign bit so that request treats the call as a resumption, then re-enters it
        // with null arguments and this frame holding the result.
        this.resumeState = resumeState | Integer.MIN_VALUE;
        return this.owner.request(null, null, this);
    }
}
