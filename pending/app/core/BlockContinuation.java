/*
 * Holds the state of a suspended ComponentListener.process call. On resume it stores the result,
 * sets the sign bit of label, and calls process again with itself and placeholder arguments
 * (false, false and nulls).
 */
package app.core;

public final class BlockContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final ComponentListener channel;

    public BlockContinuation(ComponentListener owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.channel = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.channel.process(false, false, null, null, null, this);
    }
}
