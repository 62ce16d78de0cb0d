package app.core;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;

/**
 * Serializer with two optional nullable string fields, uri at index 0 and expiryIn at index 1.
 */
public final class DownloadLinkResponseSerializer implements GeneratedSerializer {
    public static final DownloadLinkResponseSerializer INSTANCE;
    private static final DescriptorSchema descriptor;

    static {
        DownloadLinkResponseSerializer serializer = new DownloadLinkResponseSerializer();
        INSTANCE = serializer;
        PluginDescriptorBase myDescriptor = new PluginDescriptorBase("org.galtalin.consultantchat.data.models.DownloadLinkResponse", serializer, 2);
        // The true flag marks the element optional, so it may be absent from the input.
        myDescriptor.addElement("uri", true);
        myDescriptor.addElement("expiryIn", true);
        descriptor = myDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        NoneValue noneValue = NoneValue.INSTANCE;
        return new KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(noneValue), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(noneValue)};
    }

    @Override
    public final Object deserialize(Decoder2 decoder) {
        String uri = null;
        String expiryIn = null;
        boolean running = true;
        int index = 0;

        DescriptorSchema myDescriptor = descriptor;
        CompositeDecoder decoderDecodeStructure = decoder.decodeStructure(myDescriptor);

        while (running) {
            // -1 means the structure has no more elements; the loop reads fields in any order.
            int elementIndex = decoderDecodeStructure.decodeElementIndex(myDescriptor);
            if (elementIndex == -1) {
                running = false;
            } else if (elementIndex == 0) {
                uri = (String) decoderDecodeStructure.decodeNullableSerializableElement(myDescriptor, 0, NoneValue.INSTANCE, uri);
                // index collects a bit per field seen (1 for uri, 2 for expiryIn), so the
                // constructor can tell an absent field from an explicit null.
                index |= 1;
            } else if (elementIndex != 1) {
                // Any index other than 0 or 1 is reported as an unknown field.
                Logger4.throwUnknownField(elementIndex);
                return null;
            } else {
                expiryIn = (String) decoderDecodeStructure.decodeNullableSerializableElement(myDescriptor, 1, NoneValue.INSTANCE, expiryIn);
                index |= 2;
            }
        }

        decoderDecodeStructure.endStructure(myDescriptor);
        return new DownloadLinkResponse(index, uri, expiryIn);
    }

    @Override
    public final DescriptorSchema getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        DownloadLinkResponse response = (DownloadLinkResponse) value;
        response.getClass();

        String expiryIn = response.expiryIn;
        String uri = response.uri;

        DescriptorSchema myDescriptor = descriptor;
        ValueWriter output = encoder.beginStructure(myDescriptor);

        // A null field is skipped unless the format asks for defaults, so absent and null both
        // read back as null.
        if (output.shouldWriteDefault(myDescriptor) || uri != null) {
            output.writeObjectField(myDescriptor, 0, NoneValue.INSTANCE, uri);
        }

        if (output.shouldWriteDefault(myDescriptor) || expiryIn != null) {
            output.writeObjectField(myDescriptor, 1, NoneValue.INSTANCE, expiryIn);
        }

        output.flush(myDescriptor);
    }
}
