/*
 * UiListener that only stores its ListenerTarget delegate and adds no behaviour.
 */
package app.core;

public final class ListenerWrapper implements UiListener {
    public final ListenerTarget delegate;

    public ListenerWrapper(ListenerTarget delegate) {
        this.delegate = delegate;
    }
}
