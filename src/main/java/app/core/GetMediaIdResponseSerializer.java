/*
 * Reads and writes GetMediaIdResponse, an object with one optional, nullable string field,
 * mediaId. deserialize loops over the element indexes the decoder reports and records in a
 * presence bitmask whether mediaId was seen. serialize writes mediaId only when it is non-null or
 * the format asks for defaults.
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

public final class GetMediaIdResponseSerializer implements GeneratedSerializer {
    public static final GetMediaIdResponseSerializer INSTANCE = new GetMediaIdResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor descriptorBase = new PluginGeneratedSerialDescriptor("org.galtalin.consultantchat.data.models.GetMediaIdResponse", INSTANCE, 1);
        // Marked optional (second argument true), so input without a mediaId key still decodes,
        // leaving mediaId null and the mask 0.
        descriptorBase.addElement("mediaId", true);
        descriptor = descriptorBase;
    }

    public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this); }


    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        boolean reading = true;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        String mediaId = null;
        int seen = 0;
        while (reading) {
            int index = composite.decodeElementIndex(descriptor);
            // DECODE_DONE ends the loop once the decoder has no more elements.
            if (index == CompositeDecoder.DECODE_DONE) {
                reading = false;
            } else {
                if (index != 0) {
                    // Any index other than 0 or DECODE_DONE is rejected.
                    Logger4.throwUnknownField(index);
                    return null;
                }
                // The current value is passed as the previous one, so a repeated key is decoded
                // again with the last read value at hand.
                mediaId = (String) composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, mediaId);
                // Bit 0 set means mediaId was present in the input, even if its value was null.
                seen = 1;
            }
        }
        composite.endStructure(descriptor);
        return new GetMediaIdResponse(seen, mediaId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        GetMediaIdResponse response = (GetMediaIdResponse) obj;
        response.getClass();
        String mediaId = response.mediaId;
        CompositeEncoder writer = encoder.beginStructure(descriptor);
        // A null mediaId is left out entirely unless the format is set to encode defaults.
        if (writer.shouldEncodeElementDefault(descriptor, 0) || mediaId != null) {
            writer.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, mediaId);
        }
        writer.endStructure(descriptor);
    }
}
