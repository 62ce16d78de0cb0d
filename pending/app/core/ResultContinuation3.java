/*
 * Suspension frame for the owner's process call: resuming stores the result, sets the sign bit of
 * label and re-enters process with null and this frame.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class ResultContinuation3 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final ContinuationOwner owner;

    public ResultContinuation3(ContinuationOwner continuationOwner, Continuation continuation) {
        super(continuation);
        this.owner = continuationOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
