/*
 * Continuation for `ChannelConnection.awaitResult`. When resumed, it stores the incoming result,
 * sets the top bit of `labelState` and calls `awaitResult` again, passing itself.
 */
package app.core;

public final class ResumeContinuation5 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int labelState;
    public final ChannelConnection owner;

    public ResumeContinuation5(ChannelConnection owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.awaitResult(this);
    }
}
