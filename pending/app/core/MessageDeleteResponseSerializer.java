/*
 * Serializer for MessageDeleteResponse, a structure with one optional, nullable Boolean element
 * named result. Deserialization loops over element indices until -1, records in a bitmask whether
 * result appeared, and passes the mask and the value to the MessageDeleteResponse constructor.
 * Serialization writes result only when it is non-null or when the encoder asks for defaults.
 */
package app.core;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;

public final class MessageDeleteResponseSerializer implements GeneratedSerializer {
    public static final MessageDeleteResponseSerializer INSTANCE = new MessageDeleteResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("org.galtalin.personal.impl.data.messages.responses.MessageDeleteResponse", INSTANCE, 1);
        // true marks the element optional, so input without result still decodes, leaving the
        // value null and the mask 0.
        pluginDescriptor.addElement("result", true);
        descriptor = pluginDescriptor;
    }

    @Override // app.core.GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this); }

    /**
     * One nullable Boolean, in element order, matching the descriptor's single element.
     */
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
    }

    @Override // app.core.KSerializer
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(descriptor2);
        int i = 1;
        int i2 = 0;
        Boolean bool = null;
        // i is the loop flag; it drops to 0 when decodeElementIndex returns -1 (DECODE_DONE).
        while (i != 0) {
            int index = composite.decodeElementIndex(descriptor2);
            if (index != -1) {
                if (index == 0) {
                    // The previous value is passed back in, and a repeated result key overwrites
                    // bool; i2 = 1 records that index 0 was seen.
                    bool = (Boolean) composite.decodeNullableSerializableElement(descriptor2, 0, BooleanSerializer.INSTANCE, bool);
                    i2 = 1;
                    continue;
                }
                // Any index other than 0 goes to SerializationErrors.unknownIndex, and the null
                // return follows only if that call returns.
                SerializationErrors.unknownIndex(index);
                return null;
            }
            i = 0;
        }
        composite.endStructure(descriptor2);
        return new MessageDeleteResponse(i2, bool);
    }

    @Override // app.core.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // app.core.KSerializer
    public final void serialize(Encoder encoder, Object value) {
        MessageDeleteResponse response = (MessageDeleteResponse) value;
        response.getClass();
        Boolean bool = response.result;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder writer = encoder.beginStructure(descriptor2);
        // For example, a null result with defaults not requested writes no element at all.
        if (writer.shouldEncodeElementDefault(descriptor2, 0) || bool != null) {
            writer.encodeNullableSerializableElement(descriptor2, 0, BooleanSerializer.INSTANCE, bool);
        }
        writer.endStructure(descriptor2);
    }
}
