/*
 * Applies a transform to a ListenableFuture's input and stores the result as this future's value.
 * The function is held untyped and cast to TransformFunction at each apply, so a mismatched type
 * fails there with ClassCastException.
 */
package app.core;

import com.google.common.util.concurrent.ListenableFuture;

public final class FutureTransform
extends FutureBase2 {
    public FutureTransform(ListenableFuture listenableFuture, Object function) {
        super(listenableFuture, function);
    }

    @Override
    public final Object transform(Object function, Object input) {
        return ((TransformFunction) function).apply(input);
    }

    @Override
    public final void setResult(Object object) {
        setValue(object);
    }
}
