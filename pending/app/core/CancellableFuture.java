/*
 * CompletableFuture that, when cancelled with true, first cancels the linked Cancelable. With
 * false, only the future itself is cancelled.
 */
package app.core;

import java.util.concurrent.CompletableFuture;

public final class CancellableFuture extends CompletableFuture {
    public final Cancelable cancelable;

    public CancellableFuture(Cancelable cancelable){
        super();
        this.cancelable = cancelable;
    }

    @Override
    public final boolean cancel(boolean v) {
        if (v) {
            cancelable.cancel();
        }

        return super.cancel(v);
    }
}
