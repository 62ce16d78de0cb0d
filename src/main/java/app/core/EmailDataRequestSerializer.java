/*
 * Serializer for a request holding a single email string. The descriptor lists one element,
 * "Email". Encoding writes that element at index 0, and decoding reads elements until the decoder
 * reports it is done, then builds the request from a mask of the fields seen. The shared INSTANCE
 * is also the descriptor's owner.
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

public final class EmailDataRequestSerializer implements GeneratedSerializer {
    public static final EmailDataRequestSerializer INSTANCE = new EmailDataRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element count of 1 must match the addElement calls below; "Email" is the key used in
        // the encoded form, as in {"Email":"..."} for JSON.
        PluginGeneratedSerialDescriptor pluginDescriptorBase = new PluginGeneratedSerialDescriptor("org.galtalin.onexuser.data.models.email.BindEmailRequest.EmailDataRequest", INSTANCE, 1);
        // The false argument marks the element as not optional.
        pluginDescriptorBase.addElement("Email", false);
        descriptor = pluginDescriptorBase;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this); }


    @Override
    public final KSerializer[] childSerializers() {
        // One String serializer, in the same order as the descriptor's elements.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(descriptor2);
        boolean reading = true;
        // Bit mask of decoded elements: 1 means Email was read. If the input has no Email key,
        // seen stays 0 and email stays null when both reach the constructor.
        int seen = 0;
        String email = null;
        while (reading) {
            int index = composite.decodeElementIndex(descriptor2);
            if (index == CompositeDecoder.DECODE_DONE) {
                reading = false;
            } else {
                // Any index other than 0 goes to Logger4; null is returned only if that call comes
                // back.
                if (index != 0) {
                    Logger4.throwUnknownField(index);
                    return null;
                }
                // If Email appears twice, the later value replaces the earlier one.
                email = composite.decodeStringElement(descriptor2, 0);
                seen = 1;
            }
        }
        // Reached only when the loop ends on DECODE_DONE, so the unknown-field path returns
        // without ending the structure.
        composite.endStructure(descriptor2);
        return new EmailDataRequest(seen, email);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        EmailDataRequest request = (EmailDataRequest) obj;
        request.getClass();
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder writer = encoder.beginStructure(descriptor2);
        // The email is written as a non-null string element with no null check of its own.
        writer.encodeStringElement(descriptor2, 0, request.email);
        writer.endStructure(descriptor2);
    }
}
