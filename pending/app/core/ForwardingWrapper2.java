/*
 * Adds nothing to ForwardingBase; it only passes the target to the superclass.
 */
package app.core;

public final class ForwardingWrapper2 extends ForwardingBase {

    public ForwardingWrapper2(ForwardingTarget forwardingTarget) {
        super(forwardingTarget);
    }
}
