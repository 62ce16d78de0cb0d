/*
 * Shared Startable whose start and cancel both do nothing, for use as a no-op handle.
 */
package app.core;

public final class EmptyCancellable implements Startable {
    public static final EmptyCancellable INSTANCE = new EmptyCancellable();

    @Override
    public final void cancel() {
    }

    @Override
    public final void start() {
    }
}
