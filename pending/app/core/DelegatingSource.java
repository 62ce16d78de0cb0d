/*
 * Holds a component lifecycle as the delegate behind a source contract, adding no behaviour of its
 * own.
 */
package app.core;

public final class DelegatingSource implements SourceContract {
    public final ComponentLifecycle delegate;

    public DelegatingSource(ComponentLifecycle componentLifecycle) {
        this.delegate = componentLifecycle;
    }
}
