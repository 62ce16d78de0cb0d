/*
 * Continuation for ChatHelper.runTransfer. invokeSuspend records the value it was resumed with and
 * sets the sign bit of stateBits. It then calls runTransfer again with zero, null and false
 * arguments, plus itself as the continuation.
 */
package app.core;

public final class SuspendResult extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;

    /** The sign bit marks that the suspended call is being resumed. */
    public int stateBits;

    public final ChatHelper owner;

    public SuspendResult(ChatHelper owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.runTransfer(0L, null, 0, 0, 0, null, false, this);
    }
}
