package app.core;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;

public final class TypeSecurityItemResponseSerializer implements GeneratedSerializer {
    public static final TypeSecurityItemResponseSerializer INSTANCE;
    private static final DescriptorSchema descriptor;

    static {
        TypeSecurityItemResponseSerializer instance = new TypeSecurityItemResponseSerializer();
        INSTANCE = instance;
        // Serial name and two elements; it must match the field order used below.
        PluginDescriptorBase pluginDescriptor = new PluginDescriptorBase("org.galtalin.security.impl.data.response.SecurityLevelGetResponse.TypeSecurityItemResponseValue", instance, 2);
        // Both elements are optional, so either may be missing from input.
        pluginDescriptor.addElement("Descriptions", true);
        pluginDescriptor.addElement("State", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(NoneValue.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder2 decoder) {
        DescriptorSchema schema = descriptor;
        CompositeDecoder compositeDecoder = decoder.decodeStructure(schema);
        int reading = 1;
        int mask = 0;
        String descriptions = null;
        Boolean state = null;
        while (reading != 0) {
            int decodeElementIndex = compositeDecoder.decodeElementIndex(schema);
            // -1 marks the end of the structure.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex == 1) {
                        state = (Boolean) compositeDecoder.decodeNullableSerializableElement(schema, 1, BooleanSerializer.INSTANCE, state);
                        // mask bits record which fields were read: 1 for descriptions, 2 for
                        // state.
                        mask |= 2;
                        continue;
                    }
                    // An unknown index is reported and decoding returns null without calling
                    // endStructure.
                    Logger4.throwUnknownField(decodeElementIndex);
                    return null;
                }
                descriptions = (String) compositeDecoder.decodeNullableSerializableElement(schema, 0, NoneValue.INSTANCE, descriptions);
                mask |= 1;
                continue;
            }
            reading = 0;
        }
        compositeDecoder.endStructure(schema);
        return new TypeSecurityItemResponse(mask, descriptions, state);
    }

    @Override
    public final DescriptorSchema getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        TypeSecurityItemResponse response = (TypeSecurityItemResponse) value;
        response.getClass();
        Boolean bool = response.state;
        String str = response.descriptions;
        DescriptorSchema schema = descriptor;
        ValueWriter writer = encoder.beginStructure(schema);
        // A null field is skipped unless the format asks to write defaults.
        if (writer.shouldWriteDefault(schema) || str != null) {
            writer.writeObjectField(schema, 0, NoneValue.INSTANCE, str);
        }
        if (writer.shouldWriteDefault(schema) || bool != null) {
            writer.writeObjectField(schema, 1, BooleanSerializer.INSTANCE, bool);
        }
        writer.flush(schema);
    }
}
