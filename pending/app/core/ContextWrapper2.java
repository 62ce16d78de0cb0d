/*
 * Adds no behaviour; it only passes its target to ForwardingBase.
 */
package app.core;

public final class ContextWrapper2 extends ForwardingBase {
    public ContextWrapper2(ForwardingTarget forwardingTarget) {
        super(forwardingTarget);
    }
}
