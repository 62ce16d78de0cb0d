/*
 * Holds the resume state of a suspending call on ApiRequestService. On resume it stores the
 * result, sets the sign bit of label and calls sendDoubleLongRequest again with itself as the
 * continuation, so that method can tell a resumption from a fresh call.
 */
package app.core;

public final class FetchContinuation5 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String L$0;
    public int label;
    public final ApiRequestService owner;
    public Object result;

    public FetchContinuation5(ApiRequestService apiRequestService, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = apiRequestService;
    }

    @Override
    public final Object invokeSuspend(Object req) {
        this.result = req;
        this.label |= Integer.MIN_VALUE;

        return owner.sendDoubleLongRequest(0.0, 0L, this, null, null);
    }
}
