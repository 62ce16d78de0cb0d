/*
 * Holds one EventDispatcher, fixed at construction, behind the DispatcherProvider interface.
 */
package app.core;

public final class DispatcherHolder implements DispatcherProvider {
    public final EventDispatcher dispatcher;

    public DispatcherHolder(EventDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
