/*
 * Continuation frame for ValueAwaiter.await: when resumed, it stores the result, sets the high bit
 * of state as the resumption marker, and calls await again with this frame so the call carries on
 * from where it stopped.
 */
package app.core;

public final class ResumeContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl
{
    public final ValueAwaiter owner;
    public Object result;
    public int state;
    
    public ResumeContinuation2(final ValueAwaiter owner, final kotlin.coroutines.Continuation continuationBase) {
        super(continuationBase);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.await(0L, this);
    }
}
