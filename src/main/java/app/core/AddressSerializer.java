/*
 * Reads and writes Address as a structure with one optional, nullable string element named
 * country. Deserialization reads element indices until DECODE_DONE, records that country was seen
 * and builds an Address from that flag and the value. Serialization writes country only when it is
 * non-null or the encoder asks for defaults. The descriptor, childSerializers and both methods
 * must all agree that country sits at index 0.
 */
package app.core;

import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;

public final class AddressSerializer implements GeneratedSerializer {
    public static final AddressSerializer INSTANCE = new AddressSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor =
                new PluginGeneratedSerialDescriptor("org.galtalin.consultantchat.data.models.Address", INSTANCE, 1);
        // true marks country as optional, so input that omits it still decodes.
        serialDescriptor.addElement("country", true);
        descriptor = serialDescriptor;
    }

    public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this); }


    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptorSchema = descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptorSchema);
        int index;
        // Set to 1 once country is read, and passed to the Address constructor together with the
        // value.
        int seen = 0;
        boolean reading = true;
        Object country = null;
        while (reading) {
            index = composite.decodeElementIndex(descriptorSchema);
            if (index == CompositeDecoder.DECODE_DONE) {
                reading = false;
            }
            else {
                // Any index other than 0 or DECODE_DONE is an element the descriptor does not
                // declare: Logger4.throwUnknownField handles it, and null is returned.
                if (index != 0) {
                    Logger4.throwUnknownField(index);
                    return null;
                }
                seen = 1;
                // The value already read is passed back as the previous value, so a repeated key
                // decodes against it.
                country = composite.decodeNullableSerializableElement(descriptorSchema, 0, StringSerializer.INSTANCE, country);
            }
        }
        // endStructure must follow the loop so the decoder can close the structure it opened with
        // beginStructure.
        composite.endStructure(descriptorSchema);
        return new Address(seen, (String) country);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Address address = (Address) value;
        SerialDescriptor descriptorSchema = descriptor;
        CompositeEncoder valueWriter = encoder.beginStructure(descriptorSchema);
        // With defaults off, a null country is left out entirely, e.g. an Address with a null
        // country encodes as an empty structure.
        if (valueWriter.shouldEncodeElementDefault(descriptorSchema, 0) || address.country != null) {
            valueWriter.encodeNullableSerializableElement(descriptorSchema, 0, StringSerializer.INSTANCE, address.country);
        }
        valueWriter.endStructure(descriptorSchema);
    }
}
