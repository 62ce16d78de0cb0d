/*
 * Holds one AutoSpinRepository reference, assigned at construction.
 */
package app.core;

public final class ServiceHolder11 {
    public final AutoSpinRepository delegate;

    public ServiceHolder11(AutoSpinRepository repository) {
        delegate = repository;
    }
}
