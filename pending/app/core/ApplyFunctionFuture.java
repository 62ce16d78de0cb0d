/*
 * Adapts a FallbackFuture so that a failure becomes a value by applying the supplied
 * FallbackFunction to the throwable. A success completes directly with the incoming value.
 */
package app.core;

import com.google.common.util.concurrent.ListenableFuture;

public final class ApplyFunctionFuture extends FallbackFuture {

    public ApplyFunctionFuture(ListenableFuture listenableFuture, Class exceptionType, Object fallback) {
        super(listenableFuture, exceptionType, fallback);
    }

    @Override
    public final Object transformFailure(Object obj, Throwable th) {
        return ((FallbackFunction) obj).apply(th);
    }

    @Override
    public final void onSuccess(Object obj) {
        complete(obj);
    }
}
