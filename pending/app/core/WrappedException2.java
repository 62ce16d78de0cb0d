/*
 * Concrete WrappedException subtype that only passes its payload to the superclass.
 */
package app.core;

public final class WrappedException2 extends WrappedException {
    public WrappedException2(ErrorPayload payload) {
        super(payload);
    }
}
