package app.core;

public final class CancellableObserver extends DisposableObserverBase {
    public ProviderLambda resource;

    /**
     * The error is rethrown as is, so it reaches the caller's thread instead of being swallowed.
     */
    @Override
    public final void onError(Throwable th) {
        throw rethrow(th);
    }

    @Override
    public final void clear() {
        // Dropping the reference lets the resource be collected after clearing.
        this.resource = null;
    }

    // Rethrows the error unchanged, without wrapping it in a checked exception.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
