/*
 * Adapts a stored future to q31: apply ignores its argument, blocks until the future completes,
 * casts the value to h03, and returns its a() future when mode is 0 or its b() future for any
 * other mode.
 */
package app.core;

import app.core.h03;
import app.core.q31;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class AsyncChainFunction implements q31 {
    public final int mode;
    public final ListenableFuture future;

    public AsyncChainFunction(ListenableFuture listenableFuture, int i) {
        this.mode = i;
        this.future = listenableFuture;
    }

    @Override
    public final ListenableFuture apply(Object obj) throws InterruptedException, ExecutionException {
        int i = this.mode;
        Future future = this.future;
        switch (i) {
            case 0: {
                // A failed or interrupted wait surfaces as the checked exceptions declared on
                // apply.
                h03 resolved = (h03) future.get();
                return resolved.a();
            }
            default: {
                h03 resolved = (h03) future.get();
                return resolved.b();
            }
        }
    }
}
