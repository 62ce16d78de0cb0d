/*
 * Adapts a StartStopDelegate to Lifecycle by forwarding start and stop unchanged; a null delegate
 * throws NullPointerException in the constructor.
 */
package app.core;

public final class CallbackDelegate2 implements Lifecycle {
    public final StartStopDelegate delegate;

    public CallbackDelegate2(StartStopDelegate startStopDelegate) {
        startStopDelegate.getClass();
        this.delegate = startStopDelegate;
    }

    @Override
    public final void start() {
        this.delegate.start();
    }

    @Override
    public final void stop() {
        this.delegate.stop();
    }
}
