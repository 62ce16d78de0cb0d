/*
 * Continuation that records the value it is resumed with and re-enters its owner's process,
 * passing null as the first argument.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class SuspendCallContinuation4 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final ContinuationOwner owner;
    public Object result;
    public int label;

    public SuspendCallContinuation4(ContinuationOwner owner, final Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its low bits, so 1 becomes 0x80000001. process then
        // receives this same object.
        this.label |= Integer.MIN_VALUE;
        return owner.process(null, this);
    }
}
