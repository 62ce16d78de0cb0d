package app.core;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;

/**
 * Serializer for FrameParamsDetail with two required elements, lng and fp.
 */
public final class FrameParamsDetailSerializer implements GeneratedSerializer {
   public static final FrameParamsDetailSerializer INSTANCE;
   private static final DescriptorSchema descriptor;

    @Override
    public KSerializer[] childSerializers() {
        // Order matches element indices: a string for lng, then FrameParams for fp.
        return new KSerializer[]{NoneValue.INSTANCE, FrameParamsSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder2 decoder) {
        DescriptorSchema descriptor = FrameParamsDetailSerializer.descriptor;
        CompositeDecoder composite = decoder.decodeStructure(descriptor);
        boolean loop = true;
        String lng = null;
        // Bits 1 and 2 mark lng and fp as read; a complete input gives 3.
        int flags = 0;
        FrameParams frameParams = null;

        while(loop) {
            int index = composite.decodeElementIndex(descriptor);
            switch(index) {
                case -1:
                    loop = false;
                    break;
                case 0:
                    lng = composite.decodeStringElement(descriptor, 0);
                    flags |= 1;
                    break;
                case 1:
                    frameParams = (FrameParams)composite.decodeSerializableElement(descriptor, 1, FrameParamsSerializer.INSTANCE, frameParams);
                    flags |= 2;
                    break;
                default:
                    // An index other than 0 or 1 is rejected.
                    Logger4.throwUnknownField(index);
                    return null;
            }
        }

        composite.endStructure(descriptor);
        return new FrameParamsDetail(flags, lng, frameParams);
    }

    @Override
    public DescriptorSchema getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        FrameParamsDetail self = (FrameParamsDetail) value;
        DescriptorSchema descriptor = FrameParamsDetailSerializer.descriptor;
        ValueWriter output = encoder.beginStructure(descriptor);
        // Both fields are always written, since neither element is optional.
        output.writeString(descriptor, 0, self.lng);
        output.writeObject(descriptor, 1, FrameParamsSerializer.INSTANCE, self.frameParams);
        output.flush(descriptor);
    }

    static {
        FrameParamsDetailSerializer instance = new FrameParamsDetailSerializer();
        INSTANCE = instance;
        PluginDescriptorBase schema = new PluginDescriptorBase("org.galtalin.captcha.impl.data.models.FrameParams.Detail", instance, 2);
        // The false flag makes lng and fp required, so a missing key fails in the constructor
        // checks driven by flags.
        schema.addElement("lng", false);
        schema.addElement("fp", false);
        descriptor = schema;
    }
}
