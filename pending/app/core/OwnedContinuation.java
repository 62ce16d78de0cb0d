/*
 * Holds the suspended state of OwnerState.resumeOwned, with a slot for a cached owner command next
 * to result and label. On resumption it saves the value, sets the sign bit of label and calls the
 * static resumeOwned again, passing the owning state, null and this continuation.
 */
package app.core;

import kotlin.coroutines.Continuation;

/** Continuation state for {@link OwnerState#resumeOwned}. */
public final class OwnedContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ChangeBonusCommand cachedOwner;
    public Object result;
    public int label;
    public final OwnerState this$0;

    public OwnedContinuation(OwnerState ownerState, Continuation continuation) {
        super(continuation);
        this.this$0 = ownerState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return OwnerState.resumeOwned(this.this$0, null, this);
    }
}
