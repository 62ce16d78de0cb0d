/*
 * A kotlinx.serialization serializer for TypeSecurityItemResponse with two optional, nullable
 * elements: "Descriptions" at index 0, a String, and "State" at index 1, a Boolean. The descriptor
 * is built once when the class loads and shared by every call. deserialize reads the elements in
 * whatever order the decoder returns them and records which ones were seen in a bitmask passed to
 * the response constructor. serialize writes an element only when its value is non-null or the
 * format asks for defaults to be encoded.
 */
package app.core;

import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;

public final class TypeSecurityItemResponseSerializer implements GeneratedSerializer {
    public static final TypeSecurityItemResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        TypeSecurityItemResponseSerializer instance = new TypeSecurityItemResponseSerializer();
        INSTANCE = instance;
        // Declares two elements; the true argument to addElement marks each one optional, so a
        // missing key is allowed when decoding.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("org.galtalin.security.impl.data.response.SecurityLevelGetResponse.TypeSecurityItemResponseValue", instance, 2);
        pluginDescriptor.addElement("Descriptions", true);
        pluginDescriptor.addElement("State", true);
        descriptor = pluginDescriptor;
    }

    public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this); }


    @Override
    public final KSerializer[] childSerializers() {
        // The order of the array matches the element indices, 0 then 1, and both serializers
        // accept null.
        return new KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor schema = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(schema);
        // reading keeps the loop going. Bit 0 of mask means Descriptions was read and bit 1 means
        // State was read. Input with only State gives a mask of 2 and a null descriptions value.
        int reading = 1;
        int mask = 0;
        String descriptions = null;
        Boolean state = null;
        while (reading != 0) {
            int decodeElementIndex = compositeDecoder.decodeElementIndex(schema);
            // -1 is CompositeDecoder.DECODE_DONE, which means no elements are left and the loop
            // ends.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex == 1) {
                        state = (Boolean) compositeDecoder.decodeNullableSerializableElement(schema, 1, BooleanSerializer.INSTANCE, state);
                        mask |= 2;
                        continue;
                    }
                    // An index other than 0, 1 or -1 is passed to throwUnknownField, and the null
                    // return is reached only if that call returns.
                    Logger4.throwUnknownField(decodeElementIndex);
                    return null;
                }
                descriptions = (String) compositeDecoder.decodeNullableSerializableElement(schema, 0, StringSerializer.INSTANCE, descriptions);
                mask |= 1;
                continue;
            }
            reading = 0;
        }
        // The structure is closed only after the loop ends, so the decoder knows every element has
        // been read.
        compositeDecoder.endStructure(schema);
        return new TypeSecurityItemResponse(mask, descriptions, state);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        TypeSecurityItemResponse response = (TypeSecurityItemResponse) value;
        // value must be a non-null TypeSecurityItemResponse.
        response.getClass();
        Boolean state = response.state;
        String descriptions = response.descriptions;
        SerialDescriptor schema = descriptor;
        CompositeEncoder writer = encoder.beginStructure(schema);
        // A null Descriptions is left out unless the format encodes defaults, in which case an
        // explicit null is written.
        if (writer.shouldEncodeElementDefault(schema, 0) || descriptions != null) {
            writer.encodeNullableSerializableElement(schema, 0, StringSerializer.INSTANCE, descriptions);
        }
        if (writer.shouldEncodeElementDefault(schema, 1) || state != null) {
            writer.encodeNullableSerializableElement(schema, 1, BooleanSerializer.INSTANCE, state);
        }
        writer.endStructure(schema);
    }
}
