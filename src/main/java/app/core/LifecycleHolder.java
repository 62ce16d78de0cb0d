/*
 * Holds one lifecycle handle; the getClass call rejects null at construction.
 */
package app.core;

public final class LifecycleHolder {

    public final ComponentLifecycle handle;

    public LifecycleHolder(ComponentLifecycle handle) {
        handle.getClass();
        this.handle = handle;
    }
}
