/*
 * Serializable holder for one PayloadData; the int constructor checks a presence bitmask before
 * storing it, while the long constructor builds the PayloadData from that number.
 */
package app.core;

@kotlinx.serialization.Serializable
public final class PayloadWrapper {
    public static final PayloadCompanion Companion = new PayloadCompanion();
    public final PayloadData payload;

    public PayloadWrapper(int i, PayloadData payloadData) {
        // Bit 0 marks the required payload field as present.
        if (1 != (i & 1)) {
            CloseableUtils.throwMissingFields(i, 1, DeleteCurrencyRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.payload = payloadData;
    }

    public PayloadWrapper(long j) {
        this.payload = new PayloadData(j);
    }
}
