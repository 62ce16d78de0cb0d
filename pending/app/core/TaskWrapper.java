/*
 * refresh runs the delegate and then always throws ApiException(11), or rethrows whatever the
 * delegate threw.
 */
package app.core;

public final class TaskWrapper extends AppHelpers {
    public final TaskDelegate delegate;

    public TaskWrapper(TaskDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void refresh() {
        try {
            this.delegate.execute();
            throw new ApiException(11);
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    /**
     * The unchecked cast to T is erased, so checked throwables escape unwrapped without a throws
     * clause.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thr) throws T {
        throw (T) thr;
    }
}
