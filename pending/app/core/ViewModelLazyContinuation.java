/*
 * Continuation frame for ViewModelLazy.execute with an extra timeMillis slot; on resume it stores
 * the result, sets the label's sign bit and re-enters execute with zero and false arguments and
 * itself.
 */
package app.core;

public final class ViewModelLazyContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public long timeMillis;
    public Object result;
    public int label;
    public final ViewModelLazy owner;

    public ViewModelLazyContinuation(ViewModelLazy viewModelLazy, kotlin.coroutines.Continuation continuationBase) {
        super(continuationBase);
        this.owner = viewModelLazy;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(0L, 0, 0, false, false, this);
    }
}
