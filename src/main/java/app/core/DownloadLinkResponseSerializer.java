/*
 * kotlinx.serialization serializer for DownloadLinkResponse, a structure of two optional nullable
 * strings: uri at index 0 and expiryIn at index 1. The static block builds the single descriptor
 * that deserialize, serialize and getDescriptor share. childSerializers lists one nullable string
 * serializer per element, in the same index order. Decoding accepts the fields in any order and
 * records which ones arrived in a bitmask that it passes to the response constructor.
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

public final class DownloadLinkResponseSerializer implements GeneratedSerializer {
    public static final DownloadLinkResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        DownloadLinkResponseSerializer serializer = new DownloadLinkResponseSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor myDescriptor = new PluginGeneratedSerialDescriptor("org.galtalin.consultantchat.data.models.DownloadLinkResponse", serializer, 2);
        // The true flag marks each element as optional, so input that lacks it still decodes.
        myDescriptor.addElement("uri", true);
        myDescriptor.addElement("expiryIn", true);
        descriptor = myDescriptor;
    }

    public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this); }


    @Override
    public final KSerializer[] childSerializers() {
        // The array order must match the descriptor indices 0 and 1.
        StringSerializer noneValue = StringSerializer.INSTANCE;
        return new KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(noneValue), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(noneValue)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String uri = null;
        String expiryIn = null;
        boolean running = true;
        int index = 0;

        SerialDescriptor myDescriptor = descriptor;
        CompositeDecoder decoderDecodeStructure = decoder.beginStructure(myDescriptor);

        while (running) {
            int elementIndex = decoderDecodeStructure.decodeElementIndex(myDescriptor);
            // -1 is CompositeDecoder.DECODE_DONE, which ends the loop after the last field.
            if (elementIndex == -1) {
                running = false;
            } else if (elementIndex == 0) {
                uri = (String) decoderDecodeStructure.decodeNullableSerializableElement(myDescriptor, 0, StringSerializer.INSTANCE, uri);
                // Bit 1 marks uri as seen and bit 2 marks expiryIn. For example, input with only
                // expiryIn gives mask 2, both fields give 3, and neither gives 0.
                index |= 1;
            } else if (elementIndex != 1) {
                // Any other index goes to Logger4.throwUnknownField, and no response is built.
                Logger4.throwUnknownField(elementIndex);
                return null;
            } else {
                expiryIn = (String) decoderDecodeStructure.decodeNullableSerializableElement(myDescriptor, 1, StringSerializer.INSTANCE, expiryIn);
                index |= 2;
            }
        }

        decoderDecodeStructure.endStructure(myDescriptor);
        return new DownloadLinkResponse(index, uri, expiryIn);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        DownloadLinkResponse response = (DownloadLinkResponse) value;
        response.getClass();

        String expiryIn = response.expiryIn;
        String uri = response.uri;

        SerialDescriptor myDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(myDescriptor);

        // A non-null field is always written. A null field is written only when
        // shouldEncodeElementDefault asks for defaults; otherwise it is left out.
        if (output.shouldEncodeElementDefault(myDescriptor, 0) || uri != null) {
            output.encodeNullableSerializableElement(myDescriptor, 0, StringSerializer.INSTANCE, uri);
        }

        if (output.shouldEncodeElementDefault(myDescriptor, 1) || expiryIn != null) {
            output.encodeNullableSerializableElement(myDescriptor, 1, StringSerializer.INSTANCE, expiryIn);
        }

        output.endStructure(myDescriptor);
    }
}
