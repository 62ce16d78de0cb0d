/*
 * A kotlinx.serialization serializer for a structure with one optional, nullable string element
 * named Guid, read into and written from DeleteRequestedCallbackData. The descriptor is built
 * once, during static initialization. deserialize walks element indices until DECODE_DONE and
 * passes a bit mask recording whether Guid appeared. serialize skips the element when it is null
 * and the encoder does not ask for defaults.
 */
package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class DeleteRequestedCallbackSerializer implements GeneratedSerializer {
    public static final DeleteRequestedCallbackSerializer instance = new DeleteRequestedCallbackSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // instance is declared above this block, so it is already constructed when passed here;
        // the descriptor declares one element.
        PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("org.galtalin.callback.impl.data.model.request.DeleteRequestedCallbackRequestWithGuid.Data", instance, 1);
        // true marks Guid as optional, so input without it still decodes, leaving guid null and
        // the mask 0.
        descriptorBuilder.addElement("Guid", true);
        descriptor = descriptorBuilder;
    }

    public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this); }


    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        // A single nullable String serializer, matching element 0 of the descriptor.
        return new kotlinx.serialization.KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        String guid = null;
        int seenMask = 0;
        while (reading) {
            int elementIndex = composite.decodeElementIndex(serialDescriptor);
            if (elementIndex == CompositeDecoder.DECODE_DONE) {
                reading = false;
            } else {
                // Any index other than 0 is handed to Logger4.throwUnknownField.
                if (elementIndex != 0) {
                    Logger4.throwUnknownField(elementIndex);
                    return null;
                }
                // The previous guid is passed as the old value when the Guid key appears more than
                // once.
                guid = (String) composite.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, guid);
                // Bit 0 marks that Guid was present in the input, even when its value was null.
                seenMask = 1;
            }
        }
        composite.endStructure(serialDescriptor);
        return new DeleteRequestedCallbackData(seenMask, guid);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        DeleteRequestedCallbackData deleteRequestedCallbackData = (DeleteRequestedCallbackData) value;
        deleteRequestedCallbackData.getClass();
        String guid = deleteRequestedCallbackData.guid;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // With guid null and the encoder not encoding defaults, an empty structure is written; a
        // non-null guid, or an encoder that encodes defaults, writes the element.
        if (!composite.shouldEncodeElementDefault(serialDescriptor, 0) && guid == null) {
            composite.endStructure(serialDescriptor);
        } else {
            composite.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, guid);
            composite.endStructure(serialDescriptor);
        }
    }
}
