/*
 * Suspension frame for MultiTypeWrapper.joinAll: resuming stores the result, sets the sign bit of
 * label and calls joinAll again with this frame.
 */
package app.core;

public final class ServiceResultContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final MultiTypeWrapper service;

    public ServiceResultContinuation(MultiTypeWrapper multiTypeWrapper, kotlin.coroutines.Continuation continuationBase) {
        super(continuationBase);
        this.service = multiTypeWrapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.service.joinAll(this);
    }
}
