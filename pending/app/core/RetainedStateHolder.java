/*
 * Adds nothing to ForwardingBase; it only passes the forwarding target up.
 */
package app.core;

public final class RetainedStateHolder extends ForwardingBase {
    public RetainedStateHolder(ForwardingTarget forwardingTarget) {
        super(forwardingTarget);
    }
}
