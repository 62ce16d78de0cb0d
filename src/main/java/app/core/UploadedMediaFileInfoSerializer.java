/*
 * A kotlinx.serialization serializer for UploadedMediaFileInfo with two optional nullable strings:
 * filePath at element 0 and localMessageId at element 1. The descriptor is built once statically
 * and shared by every call. deserialize reads elements in any order until the decoder reports the
 * end, recording a bit for each field it finds and passing that mask to the constructor. serialize
 * writes a field only when it is non-null or the encoder asks for defaults.
 */
package app.core;

import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;

public final class UploadedMediaFileInfoSerializer implements GeneratedSerializer {
    public static final UploadedMediaFileInfoSerializer INSTANCE = new UploadedMediaFileInfoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
                "org.galtalin.consultantchat.data.models.UploadedMediaFileInfo", INSTANCE, 2);
        // true marks each element as optional, so input lacking the key still decodes.
        pluginDescriptor.addElement("filePath", true);
        pluginDescriptor.addElement("localMessageId", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptorSchema = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptorSchema);
        String filePath = null;
        boolean readMore = true;
        int seenMask = 0;
        String localMessageId = null;
        while (readMore) {
            int decodeElementIndex = compositeDecoder.decodeElementIndex(descriptorSchema);
            // -1 is CompositeDecoder.DECODE_DONE, which ends the loop once no elements remain.
            if (decodeElementIndex == -1) {
                readMore = false;
            } else if (decodeElementIndex == 0) {
                // The current value is passed as the previous one, so a key repeated in the input
                // leaves the later value in place.
                filePath = (String) compositeDecoder.decodeNullableSerializableElement(descriptorSchema, 0, StringSerializer.INSTANCE, filePath);
                // Bit 0 marks filePath and bit 1 marks localMessageId, so input with only
                // localMessageId yields a mask of 2.
                seenMask |= 1;
            } else {
                if (decodeElementIndex != 1) {
                    // Any other index is rejected through throwUnknownField; the null return is
                    // reached only if that call returns.
                    Logger4.throwUnknownField(decodeElementIndex);
                    return null;
                }
                localMessageId = (String) compositeDecoder.decodeNullableSerializableElement(descriptorSchema, 1, StringSerializer.INSTANCE, localMessageId);
                seenMask |= 2;
            }
        }
        // endStructure must follow the loop so the decoder can finish the enclosing structure.
        compositeDecoder.endStructure(descriptorSchema);
        return new UploadedMediaFileInfo(seenMask, filePath, localMessageId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        UploadedMediaFileInfo uploadedMediaFileInfo = (UploadedMediaFileInfo) value;
        uploadedMediaFileInfo.getClass();
        SerialDescriptor descriptorSchema = descriptor;
        CompositeEncoder valueWriter = encoder.beginStructure(descriptorSchema);
        // A null filePath is left out unless the encoder is set to encode defaults.
        if (valueWriter.shouldEncodeElementDefault(descriptorSchema, 0) || uploadedMediaFileInfo.filePath != null) {
            valueWriter.encodeNullableSerializableElement(descriptorSchema, 0, StringSerializer.INSTANCE, uploadedMediaFileInfo.filePath);
        }
        if (valueWriter.shouldEncodeElementDefault(descriptorSchema, 1) || uploadedMediaFileInfo.localMessageId != null) {
            valueWriter.encodeNullableSerializableElement(descriptorSchema, 1, StringSerializer.INSTANCE, uploadedMediaFileInfo.localMessageId);
        }
        valueWriter.endStructure(descriptorSchema);
    }

    public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this); }


    @Override
    public final KSerializer[] childSerializers() {
        // One nullable string serializer per element, in the same index order as the descriptor.
        StringSerializer noneValue = StringSerializer.INSTANCE;
        return new KSerializer[]{BuiltinSerializersKt.getNullable(noneValue), BuiltinSerializersKt.getNullable(noneValue)};
    }
}
