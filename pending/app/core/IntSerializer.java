/*
 * Serializes Kotlin Int values as a primitive INT kind under the serial name kotlin.Int, through
 * one shared INSTANCE.
 */
package app.core;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;

public final class IntSerializer implements KSerializer {

    public static final IntSerializer INSTANCE;

    public static final PrimitiveDescriptor DESCRIPTOR = new PrimitiveDescriptor("kotlin.Int", PrimitiveKind.INT);

    static {
        IntSerializer intSerializer = new IntSerializer();
        INSTANCE = intSerializer;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Boxes the decoded int to an Integer.
        return decoder.decodeInt();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Accepts any Number and narrows it with intValue, so a Long of 4294967301 is written as
        // 5.
        encoder.encodeInt(((Number) obj).intValue());
    }
}
