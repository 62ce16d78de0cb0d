/*
 * Combines resource ownership, result access and AutoCloseable, so implementers can be used in
 * try-with-resources.
 */
package app.core;

public interface ManagedResource extends ResourceOwner, ResultProvider, AutoCloseable {
}
