/*
 * Kotlinx serialization serializer for a structure of two required strings, comp_d and value. The
 * static initializer builds the single shared instance and its descriptor. Serialization writes
 * both strings in index order. Deserialization reads elements in whatever order the decoder
 * reports them, records which were seen in a bitmask, and passes the mask and values to
 * FrameParamsValues.
 */
package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class FrameParamsSerializer implements GeneratedSerializer {
    public static final FrameParamsSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        FrameParamsSerializer frameParamsSerializer = new FrameParamsSerializer();
        INSTANCE = frameParamsSerializer;
        // The element count of 2 matches the two addElement calls, and the false flags mark
        // neither element as optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("org.galtalin.captcha.impl.data.models.FrameParams.Params", frameParamsSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("comp_d", false);
        pluginGeneratedSerialDescriptor.addElement("value", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this); }


    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Both elements use the same string serializer, listed in element-index order.
        return new kotlinx.serialization.KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);

        String compD = null;
        String value = null;
        // Bit 1 records comp_d and bit 2 records value. For example, input containing only value
        // gives seen 2 with compD null, leaving FrameParamsValues to handle the missing field.
        int seen = 0;
        boolean reading = true;
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index != kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE) {
                if (index != 0) {
                    if (index != 1) {
                        // Any index other than 0 or 1 goes to Logger4.throwUnknownField. The
                        // return after it runs only if that call does not throw.
                        Logger4.throwUnknownField(index);
                        return null;
                    } else {
                        value = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                    }
                } else {
                    compD = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                }
            } else {
                reading = false;
            }
        }
        // endStructure runs only after DECODE_DONE, so the structure is closed once all elements
        // have been consumed.
        compositeDecoder.endStructure(serialDescriptor);
        return new FrameParamsValues(seen, compD, value);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        FrameParamsValues frameParams = (FrameParamsValues) value;
        // Null-checks the value before any output is written.
        frameParams.getClass();
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDesc);
        compositeEncoder.encodeStringElement(serialDesc, 0, frameParams.compD);
        compositeEncoder.encodeStringElement(serialDesc, 1, frameParams.value);
        compositeEncoder.endStructure(serialDesc);
    }
}
