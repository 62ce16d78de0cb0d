/*
 * Frame for a suspended AppHelper.load call. On resume it keeps the result, sets the sign bit of
 * label, and calls load again with a null first argument and itself.
 */
package app.core;

public final class LoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final AppHelper owner;
    public Object result;
    public int label;

    public LoadContinuation(AppHelper owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
