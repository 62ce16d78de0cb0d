/*
 * Holds the coroutine state for a suspended RequestSigner.sign call: the result and label drive
 * resumption, and the builders and url keep sign's locals across a suspension.
 */
package app.core;

import okhttp3.Request;

public final class RequestBuildContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Request.Builder backupRequestBuilder;
    public int label;
    public final RequestSigner owner;
    public Object result;
    public Request.Builder requestBuilder;
    public String url;

    public RequestBuildContinuation(RequestSigner requestSigner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = requestSigner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this continuation as being resumed, so sign can
        // detect it and continue from the saved label instead of wrapping a new continuation.
        this.label |= Integer.MIN_VALUE;
        // Re-enters sign with this continuation; the null and zero arguments only fill the
        // parameter slots, because the working values are kept in this object's fields.
        return this.owner.sign(null, 0, 0, null, 0L, null, 0, 0, null, this);
    }
}
