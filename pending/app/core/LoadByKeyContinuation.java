/*
 * Coroutine continuation for SuspendRunner2.loadByKeySecondary. On resumption it stores the
 * result, sets the high bit of label and calls that method again with itself and a null first
 * argument.
 */
package app.core;

public final class LoadByKeyContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendRunner2 owner;

    public LoadByKeyContinuation(SuspendRunner2 suspendRunner2, kotlin.coroutines.Continuation continuationBase) {
        super(continuationBase);
        this.owner = suspendRunner2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadByKeySecondary(null, this);
    }
}
