/*
 * Wraps one non-null Payload; getClass throws NullPointerException on null.
 */
package app.core;

public final class Holder {
    public final Payload delegate;

    public Holder(Payload payload) {
        payload.getClass();
        this.delegate = payload;
    }
}
