/*
 * Keeps the suspended state of FlowHandler.handle: invokeSuspend stores the resumed value and
 * calls handle again with a null first argument and this object.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class FlowContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final FlowHandler owner;

    public FlowContinuation2(FlowHandler flowHandler, Continuation continuation) {
        super(continuation);
        this.owner = flowHandler;
    }

    @Override // app.core.ContinuationBase
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit on label, the Kotlin coroutine marker for a resumed call. For example,
        // label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.owner.handle(null, this);
    }
}
