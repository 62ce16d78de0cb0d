/*
 * Holds one ItemStatusUpdater; passing null throws NullPointerException in the constructor.
 */
package app.core;

public final class WrappedRequest {
    public final ItemStatusUpdater request;

    public WrappedRequest(ItemStatusUpdater request) {
        request.getClass();
        this.request = request;
    }
}
