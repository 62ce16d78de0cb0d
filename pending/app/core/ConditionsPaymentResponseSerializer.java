/*
 * kotlinx.serialization serializer for ConditionsPaymentResponse, whose only element is an
 * optional nullable Int named wager. serialize writes wager only when it has a value or the format
 * asks for defaults. deserialize reads elements until the decoder reports the end, then builds the
 * response from the value and a mask of the fields it saw.
 */
package app.core;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;

public final class ConditionsPaymentResponseSerializer implements GeneratedSerializer {
    public static final ConditionsPaymentResponseSerializer INSTANCE = new ConditionsPaymentResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The last argument is the element count: one.
        PluginGeneratedSerialDescriptor pluginDescriptorBase = new PluginGeneratedSerialDescriptor("com.evvelio.achievements.data.responses.tasks.ConditionsPaymentResponse", INSTANCE, 1);
        // true marks wager as optional, so input may omit it.
        pluginDescriptorBase.addElement("wager", true);
        descriptor = pluginDescriptorBase;
    }

    public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this); }


    @Override
    public final KSerializer[] childSerializers() {
        // Array order must match the descriptor indexes, so element 0 is a nullable Int.
        return new KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ConditionsPaymentResponse conditionsPaymentResponse = (ConditionsPaymentResponse) value;
        Integer wager = conditionsPaymentResponse.wager;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // A null wager is left out unless the format asks to encode defaults; a non-null wager is
        // always written.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 0) || wager != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 0, IntSerializer.INSTANCE, wager);
        }
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        Integer num = null;
        boolean z = true;
        // Mask of the elements seen, passed to the constructor with the value. An input without
        // wager gives mask 0 and null; an input with wager 5 gives mask 1 and 5.
        int z2 = 0;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            // -1 is CompositeDecoder.DECODE_DONE, meaning no elements are left.
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                // The current num is passed as the previous value, so a repeated wager key decodes
                // over it.
                num = (Integer) beginStructure.decodeNullableSerializableElement(descriptor2, 0, IntSerializer.INSTANCE, num);
                z2 = 1;
            } else {
                // Any index other than 0 is an unknown field; the return after it is reached only
                // if that call returns.
                Logger4.throwUnknownField(decodeElementIndex);
                return null;
            }
        }
        beginStructure.endStructure(descriptor2);
        return new ConditionsPaymentResponse(z2, num);
    }
}
