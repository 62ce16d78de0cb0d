/*
 * Concrete wrapper that passes its target to ForwardingBase and adds nothing else.
 */
package app.core;

public final class ForwardingWrapper extends ForwardingBase {
    public ForwardingWrapper(ForwardingTarget forwardingTarget) {
        super(forwardingTarget);
    }
}
