/*
 * Reports cancellation by testing whether the stored value is a CancelledState marker.
 */
package app.core;

public abstract class FutureBase extends AbstractFutureState implements CancellableFuture {
    @Override
    public final boolean isCancelled() {
        return this.value instanceof CancelledState;
    }
}
