/*
 * Coroutine continuation that stores the delivered value in result when resumed. It then sets the
 * sign bit of state, keeping the lower bits, and re-enters owner.resume with itself, returning
 * whatever that call returns.
 */
package app.core;

public final class ContinuationWrapper5 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final ResumableOwner owner;
    public Object result;
    public int state;

    public ContinuationWrapper5(ResumableOwner resumableOwner, kotlin.coroutines.Continuation continuationBase) {
        super(continuationBase);
        this.owner = resumableOwner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.state |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}
