/*
 * ForwardingBase subclass that only passes its URLHelper to the superclass constructor.
 */
package app.core;

public final class WrapperSubscriber extends ForwardingBase {
    public WrapperSubscriber(URLHelper urlHelper) {
        super(urlHelper);
    }
}
