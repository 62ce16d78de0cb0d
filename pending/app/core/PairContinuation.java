/*
 * Keeps the value, input source and pending lambda of a suspended PairHandler.handle call, and
 * calls handle again with itself when resumed.
 */
package app.core;

public final class PairContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object value;
    public InputSource source;
    public kotlin.coroutines.jvm.internal.SuspendLambda pending;
    public int stateBits;
    public final PairHandler owner;

    public PairContinuation(PairHandler owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // The sign bit marks this call as a resume. Both other arguments to handle are null.
        this.stateBits |= Integer.MIN_VALUE;
        return owner.handle(null, null, this);
    }
}
