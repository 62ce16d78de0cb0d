/*
 * Holds a ConfigResultFlow and returns it from getDelegate(). The constructor's getClass() call
 * rejects null with a NullPointerException before anything is stored.
 */
package app.core;

public final class ForwardingViewDelegate extends EventHandler {
    public final ConfigResultFlow delegate;

    public ForwardingViewDelegate(ConfigResultFlow configResultFlow) {
        configResultFlow.getClass();
        this.delegate = configResultFlow;
    }

    @Override
    public final ConfigResultFlow getDelegate() {
        return this.delegate;
    }
}
