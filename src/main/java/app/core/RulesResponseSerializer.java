/*
 * Reads and writes RulesResponse with one optional nullable integer field, "min". The static
 * descriptor is built once and shared by deserialize, serialize and getDescriptor, and
 * childSerializers tells the format that the element is a nullable Int.
 */
package app.core;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;

public final class RulesResponseSerializer implements GeneratedSerializer {
    public static final RulesResponseSerializer INSTANCE = new RulesResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("org.galtalin.registration.impl.data.models.RulesResponse", INSTANCE, 1);
        // The second argument marks "min" optional, so input without it still decodes and leaves
        // min null.
        pluginGeneratedSerialDescriptor.addElement("min", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Object min = null;
        boolean reading = true;
        // Bit 0 records that "min" was actually present; the mask goes to RulesResponse with the
        // value, so a missing field (mask 0) and an explicit null (mask 1) reach it differently.
        int bitMask = 0;
        while (reading) {
            // DECODE_DONE means no more elements; 0 is "min"; any other index is an unknown field and
            // aborts with null.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                reading = false;
            } else if (index == 0) {
                // The previous min is passed as the old value, and a repeated key decodes again,
                // with the last value kept.
                min = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, min);
                bitMask |= 1;
            } else {
                Logger4.throwUnknownField(index);
                return null;
            }
        }
        // endStructure runs only after DECODE_DONE; the unknown-field path returns before reaching
        // it.
        compositeDecoder.endStructure(serialDescriptor);
        return new RulesResponse(bitMask, (Integer) min);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        RulesResponse rulesResponse = (RulesResponse) value;
        Integer min = rulesResponse.min;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Writes min when it is non-null or when the format asks for defaults to be encoded; with
        // min null and no such request, the structure is written empty.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || min != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, min);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this); }


    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
    }
}
