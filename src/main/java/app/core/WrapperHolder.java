/*
 * Holds a Payload reference; the int constructor argument is not stored.
 */
package app.core;

public final class WrapperHolder {
    public final Payload wrapped;

    public WrapperHolder(Payload payload, int i) {
        this.wrapped = payload;
    }
}
