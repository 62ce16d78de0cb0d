/*
 * kotlinx.serialization serializer for MessageExtensionResponse, which has three nullable,
 * optional fields: a Long typeId, a String typeName and an ActionData actionData. The static
 * descriptor, childSerializers, deserialize and serialize all use the same element order 0, 1, 2,
 * so a change to one must be made in all of them. deserialize accepts the fields in any order and
 * records which ones arrived in a bitmask that it hands to the response constructor. serialize
 * writes a field only when it is non-null or the format asks for defaults.
 */
package app.core;

import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;

public final class MessageExtensionSerializer implements GeneratedSerializer {
    public static final MessageExtensionSerializer INSTANCE = new MessageExtensionSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The true flag marks each element optional, so input may leave out any of the three.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("org.galtalin.personal.impl.data.messages.responses.MessageExtensionResponse", INSTANCE, 3);
        serialDescriptor.addElement("typeId", true);
        serialDescriptor.addElement("typeName", true);
        serialDescriptor.addElement("actionData", true);
        descriptor = serialDescriptor;
    }

    public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this); }


    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(ActionDataSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        boolean decodeElements = true;
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        int descriptorIndex = 0;
        String typeName = null;
        ActionData actionData = null;
        Long typeId = null;
        while (decodeElements) {
            // decodeElementIndex returns -1 when the structure has no more elements, which ends
            // the loop; any other value is an element position in the descriptor.
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (decodeElementIndex == -1) {
                decodeElements = false;
            } else if (decodeElementIndex == 0) {
                // The current value is passed back in, and each field that is seen sets a bit: 1
                // for typeId, 2 for typeName and 4 for actionData. Input that holds only typeName
                // and actionData leaves typeId null and the mask at 6.
                typeId = (Long) beginStructure.decodeNullableSerializableElement(descriptor2, 0, LongSerializer.INSTANCE, typeId);
                descriptorIndex |= 1;
            } else if (decodeElementIndex == 1) {
                typeName = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, typeName);
                descriptorIndex |= 2;
            } else if (decodeElementIndex == 2) {
                actionData = (ActionData) beginStructure.decodeNullableSerializableElement(descriptor2, 2, ActionDataSerializer.INSTANCE, actionData);
                descriptorIndex |= 4;
            } else {
                // Any position outside 0 to 2 is passed to Logger4.throwUnknownField, and
                // deserialize then returns null.
                Logger4.throwUnknownField(decodeElementIndex);
                return null;
            }
        }
        // The structure is closed only after the loop has consumed every element, and the response
        // is then built from the mask and the three fields.
        beginStructure.endStructure(descriptor2);
        MessageExtensionResponse messageExtensionResponse = new MessageExtensionResponse(descriptorIndex, typeId, typeName, actionData);
        return messageExtensionResponse;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        MessageExtensionResponse value = (MessageExtensionResponse) obj;
        value.getClass();
        ActionData actionData = value.actionData;
        String typeName = value.typeName;
        Long typeId = value.typeId;
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // A field is written when the format asks to encode defaults or when the field is
        // non-null; if neither holds, the null field is left out of the output.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || typeId != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, LongSerializer.INSTANCE, typeId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || typeName != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, typeName);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || actionData != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, ActionDataSerializer.INSTANCE, actionData);
        }
        output.endStructure(serialDesc);
    }
}
