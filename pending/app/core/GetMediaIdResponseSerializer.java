package app.core;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;

/**
 * Serializer for an object with a single optional nullable mediaId field at index 0.
 */
public final class GetMediaIdResponseSerializer implements GeneratedSerializer {
    public static final GetMediaIdResponseSerializer INSTANCE = new GetMediaIdResponseSerializer();
    private static final DescriptorSchema descriptor;

    static {
        PluginDescriptorBase descriptorBase = new PluginDescriptorBase("org.galtalin.consultantchat.data.models.GetMediaIdResponse", INSTANCE, 1);
        descriptorBase.addElement("mediaId", true);
        descriptor = descriptorBase;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(NoneValue.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder2 decoder) {
        boolean reading = true;
        CompositeDecoder induced = decoder.decodeStructure(descriptor);
        String mediaId = null;
        // Presence bitmask passed to the constructor. Bit 1 is set only if mediaId appeared in the
        // input, so an absent field can keep its default.
        int seen = 0;
        while (reading) {
            int index = induced.decodeElementIndex(descriptor);
            if (index == -1) {
                reading = false;
            } else {
                if (index != 0) {
                    // Any index other than 0 or the end marker (-1) is rejected.
                    Logger4.throwUnknownField(index);
                    return null;
                }
                mediaId = (String) induced.decodeNullableSerializableElement(descriptor, 0, NoneValue.INSTANCE, mediaId);
                seen = 1;
            }
        }
        induced.endStructure(descriptor);
        return new GetMediaIdResponse(seen, mediaId);
    }

    @Override
    public final DescriptorSchema getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        GetMediaIdResponse self = (GetMediaIdResponse) obj;
        self.getClass();
        String mediaId = self.mediaId;
        ValueWriter onCreating = encoder.beginStructure(descriptor);
        // A null mediaId is omitted unless the format asks for defaults to be written.
        if (onCreating.shouldWriteDefault(descriptor) || mediaId != null) {
            onCreating.writeObjectField(descriptor, 0, NoneValue.INSTANCE, mediaId);
        }
        onCreating.flush(descriptor);
    }
}
