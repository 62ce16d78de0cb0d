package app.core;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;

public final class EmailDataRequestSerializer implements GeneratedSerializer {
    public static final EmailDataRequestSerializer INSTANCE = new EmailDataRequestSerializer();
    private static final DescriptorSchema descriptor;

    static {
        // The serial name and the one-element count must stay in step with the single "Email"
        // element added below.
        PluginDescriptorBase pluginDescriptorBase = new PluginDescriptorBase("org.galtalin.onexuser.data.models.email.BindEmailRequest.EmailDataRequest", INSTANCE, 1);
        // false marks Email as required, not optional.
        pluginDescriptorBase.addElement("Email", false);
        descriptor = pluginDescriptorBase;
    }

    @Override
    public final DescriptorSchema getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One child serializer per element, in element order.
        return new KSerializer[]{NoneValue.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder2 decoder) {
        DescriptorSchema descriptor2 = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(descriptor2);
        boolean z = true;
        int i = 0;
        String email = null;
        while (z) {
            int index = composite.decodeElementIndex(descriptor2);
            // -1 means the decoder has no more elements.
            if (index == -1) {
                z = false;
            } else {
                if (index != 0) {
                    // Any index other than 0 is unknown for this one-field schema and throws.
                    SerializationErrors.throwUnknownField(index);
                    return null;
                }
                email = composite.decodeStringElement(descriptor2, 0);
                // Bit 0 set records that Email was seen; the constructor uses this mask to check
                // required fields.
                i = 1;
            }
        }
        composite.endStructure(descriptor2);
        return new EmailDataRequest(i, email);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        EmailDataRequest request = (EmailDataRequest) obj;
        request.getClass();
        DescriptorSchema descriptor2 = getDescriptor();
        ValueWriter writer = encoder.beginStructure(descriptor2);
        // Email is always written, as element 0.
        writer.writeString(descriptor2, 0, request.email);
        writer.flush(descriptor2);
    }
}
