package app.core;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;

/**
 * Serializer for Address, which has a single optional and nullable "country" field at index 0.
 */
public final class AddressSerializer implements GeneratedSerializer {
    public static final AddressSerializer INSTANCE = new AddressSerializer();
    private static final DescriptorSchema descriptor;

    static {
        PluginDescriptorBase serialDescriptor =
                new PluginDescriptorBase("org.galtalin.consultantchat.data.models.Address", INSTANCE, 1);
        // true marks country as optional, so it may be missing from the input.
        serialDescriptor.addElement("country", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(NoneValue.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder2 decoder) {
        DescriptorSchema descriptorSchema = descriptor;
        CompositeDecoder composite = decoder.decodeStructure(descriptorSchema);
        int index;
        // seen is a bitmask of fields present; bit 0 is set once country is read, so Address can
        // tell a missing field from an explicit null.
        int seen = 0;
        boolean reading = true;
        Object country = null;
        while (reading) {
            index = composite.decodeElementIndex(descriptorSchema);
            // -1 means no more elements are left.
            if (index == -1) {
                reading = false;
            }
            else {
                // Any index other than 0 is logged and deserialization returns null instead of an
                // Address.
                if (index != 0) {
                    Logger4.throwUnknownField(index);
                    return null;
                }
                seen = 1;
                country = composite.decodeNullableSerializableElement(descriptorSchema, 0, NoneValue.INSTANCE, country);
            }
        }
        composite.endStructure(descriptorSchema);
        return new Address(seen, (String) country);
    }

    @Override
    public final DescriptorSchema getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Address address = (Address) obj;
        DescriptorSchema descriptorSchema = descriptor;
        ValueWriter valueWriter = encoder.beginStructure(descriptorSchema);
        // Leaves out a null country unless the format asks for default values to be written.
        if (valueWriter.shouldWriteDefault(descriptorSchema) || address.country != null) {
            valueWriter.writeObjectField(descriptorSchema, 0, NoneValue.INSTANCE, address.country);
        }
        valueWriter.flush(descriptorSchema);
    }
}
