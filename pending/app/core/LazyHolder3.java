/*
 * Holds one process-wide lazy value, built by ListFactory on first access.
 */
package app.core;

public abstract class LazyHolder3 {
    public static final kotlin.Lazy instance = DelegateFactory.createLazyDelegate(new ListFactory(16));
}
