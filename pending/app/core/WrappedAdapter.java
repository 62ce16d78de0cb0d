/*
 * Adds nothing to ForwardingBase; it only passes its ForwardingTarget to the superclass
 * constructor.
 */
package app.core;

public final class WrappedAdapter extends ForwardingBase {
    public WrappedAdapter(ForwardingTarget forwardingTarget) {
        super(forwardingTarget);
    }
}
