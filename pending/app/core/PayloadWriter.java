/*
 * Serializes the tracker's payload by casting it to PayloadSerializer and calling writeTo with 5
 * and a new StringBuilder. The cast fails if the payload is of another type.
 */
package app.core;

public final class PayloadWriter extends BaseTracker {
    @Override
    public final String serialize() throws PayloadFormatException, PayloadWriteException {
        StringBuilder out = new StringBuilder();
        return ((PayloadSerializer) payload).writeTo(5, out);
    }

    public PayloadWriter(PayloadSource source) {
        super(source);
    }
}
