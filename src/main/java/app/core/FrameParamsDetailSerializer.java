/*
 * Converts FrameParamsDetail to and from kotlinx.serialization formats as two required elements: a
 * non-null string lng and a FrameParamsValues handled by FrameParamsSerializer. deserialize reads
 * both in any order into locals, sets bit 1 or 2 as each arrives and passes the mask to the
 * FrameParamsDetail constructor. serialize always writes both elements, in index order.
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

public final class FrameParamsDetailSerializer implements GeneratedSerializer {
   public static final FrameParamsDetailSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

    public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this); }


    @Override
    public KSerializer[] childSerializers() {
        // Plain serializers with no getNullable wrapper, because neither element is nullable.
        return new KSerializer[]{StringSerializer.INSTANCE, FrameParamsSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = FrameParamsDetailSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        boolean loop = true;
        String lng = null;
        // Bit 1 marks lng and bit 2 marks fp; a complete input leaves flags at 3, and one missing
        // fp leaves it at 1.
        int flags = 0;
        FrameParamsValues frameParams = null;

        while(loop) {
            int index = composite.decodeElementIndex(descriptor);
            switch(index) {
                case CompositeDecoder.DECODE_DONE:
                    loop = false;
                    break;
                case 0:
                    // decodeStringElement yields a non-null String, unlike a nullable element
                    // read.
                    lng = composite.decodeStringElement(descriptor, 0);
                    flags |= 1;
                    break;
                case 1:
                    frameParams = (FrameParamsValues)composite.decodeSerializableElement(descriptor, 1, FrameParamsSerializer.INSTANCE, frameParams);
                    flags |= 2;
                    break;
                default:
                    Logger4.throwUnknownField(index);
                    return null;
            }
        }

        composite.endStructure(descriptor);
        return new FrameParamsDetail(flags, lng, frameParams);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        FrameParamsDetail self = (FrameParamsDetail) value;
        SerialDescriptor descriptor = FrameParamsDetailSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // There are no null or default checks: both elements are written on every call, since the
        // descriptor marks them required.
        output.encodeStringElement(descriptor, 0, self.lng);
        output.encodeSerializableElement(descriptor, 1, FrameParamsSerializer.INSTANCE, self.frameParams);
        output.endStructure(descriptor);
    }

    static {
        FrameParamsDetailSerializer instance = new FrameParamsDetailSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor schema = new PluginGeneratedSerialDescriptor("org.galtalin.captcha.impl.data.models.FrameParams.Detail", instance, 2);
        // false marks the element required rather than optional.
        schema.addElement("lng", false);
        schema.addElement("fp", false);
        descriptor = schema;
    }
}
