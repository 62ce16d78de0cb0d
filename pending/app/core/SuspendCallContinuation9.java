/*
 * Continuation for a suspending call on SuspendCallTarget: invokeSuspend stores the resumed value
 * in result, flags label, and calls delegate.execute with this object, so the delegate's state
 * machine reads result and label back from it.
 */
package app.core;

public final class SuspendCallContinuation9 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ObjectWrapper pendingCallback;
    public final SuspendCallTarget delegate;
    public Object result;
    public int label;

    public SuspendCallContinuation9(SuspendCallTarget delegate, kotlin.coroutines.Continuation continuationBase) {
        super(continuationBase);
        this.delegate = delegate;
    }

    @Override // app.core.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the continuation as resumed for the state machine.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.execute(this);
    }
}
