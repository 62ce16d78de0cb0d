/*
 * Continuation object for the owner's run method. invokeSuspend stores the resumed result, sets
 * the label's high bit, and re-enters run with zero arguments and itself as the continuation.
 */
package app.core;

public final class SuspendStateMachine3 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final Job owner;

    public SuspendStateMachine3(Job owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.run(0.0, 0L, 0L, (kotlin.coroutines.Continuation) this);
    }
}
