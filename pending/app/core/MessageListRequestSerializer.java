/*
 * kotlinx.serialization serializer for a MessageListRequest with one string element. The singleton
 * and its descriptor are created once in the static block. deserialize reads elements until the
 * decoder signals the end, then builds the request from the string and a bitmask of the elements
 * it saw. serialize writes the value as element 0.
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

public final class MessageListRequestSerializer implements GeneratedSerializer {
    public static final MessageListRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        MessageListRequestSerializer messagelistrequestserializer = new MessageListRequestSerializer();
        INSTANCE = messagelistrequestserializer;
        // The serial name and the element count of 1 have to match the request class for encoded
        // data to line up.
        PluginGeneratedSerialDescriptor serialclassdesc = new PluginGeneratedSerialDescriptor("org.galtalin.personal.impl.data.messages.requests.MessageListRequest", messagelistrequestserializer, 1);
        serialclassdesc.addElement("", false);
        descriptor = serialclassdesc;
    }

    public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this); }


    @Override
    public final KSerializer[] childSerializers() {
        // The single StringSerializer lines up with element 0 of the descriptor.
        return new KSerializer[] {StringSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String string;
        int n;
        SerialDescriptor object = descriptor;
        CompositeDecoder beginstructure = decoder.beginStructure(object);
        int n3 = 1;
        int n5 = 0;
        String nullable = null;
        while (n3 != 0) {
            int n2 = beginstructure.decodeElementIndex(object);
            // -1 is CompositeDecoder.DECODE_DONE, which ends the read loop.
            if (n2 == -1) {
                n3 = 0;
            } else {
                // Any index other than 0 goes to SerializationFailures.unknownIndex, and then null
                // is returned without calling endStructure.
                if (n2 != 0) {
                    SerializationFailures.unknownIndex(n2);
                    return null;
                }
                nullable = beginstructure.decodeStringElement(object, 0);
                // Bit 0 records that element 0 was read. Input with the value gives mask 1, and
                // input without it gives mask 0 with a null string.
                n5 |= 1;
            }
        }
        string = nullable;
        n = n5;
        beginstructure.endStructure(object);
        return new MessageListRequest(n, string);
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        MessageListRequest messagelistrequest = (MessageListRequest) o;
        // A null request throws NullPointerException before the structure is opened.
        messagelistrequest.getClass();
        SerialDescriptor object = descriptor;
        CompositeEncoder beginstructure = encoder.beginStructure(object);
        beginstructure.encodeStringElement(object, 0, messagelistrequest.value);
        beginstructure.endStructure(object);
    }
}
