/*
 * A kotlinx.serialization serializer for a cashback user-info response with three optional
 * elements: experience as an Int, paymentAvailableFrom as a Long, and level. deserialize reads the
 * elements in whatever order the decoder reports them and sets one bit in a mask for each index it
 * sees; the mask goes to the response constructor. serialize writes an element only when it is
 * non-null or the format asks for defaults. Both methods share one descriptor that is built in the
 * static block.
 */
package app.core;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;

public final class CashbackUserInfoResponseSerializer implements GeneratedSerializer {
    public static final CashbackUserInfoResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        CashbackUserInfoResponseSerializer serializer = new CashbackUserInfoResponseSerializer();
        INSTANCE = serializer;
        // The element order set here (0 experience, 1 paymentAvailableFrom, 2 level) must match
        // the indices used in deserialize and serialize.
        final PluginGeneratedSerialDescriptor base = new PluginGeneratedSerialDescriptor("com.evvelio.cashback.data.model.CashbackUserInfoResponse", serializer, 3);
        // true marks the element as optional, so the input may leave it out.
        base.addElement("experience", true);
        base.addElement("paymentAvailableFrom", true);
        base.addElement("level", true);
        descriptor = base;
    }

    public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this); }


    @Override
    public final KSerializer[] childSerializers() {
        // Child serializers are listed in element order, and each is wrapped as nullable so
        // explicit nulls are accepted.
        return new KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(SlotsCashbackLevelSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = CashbackUserInfoResponseSerializer.descriptor;
        final CompositeDecoder composite = decoder.beginStructure(descriptor);
        Object experience = null;
        Object paymentAvailableFrom = null;
        Object level = null;
        // Bit i is set once element i has been read. For example, input holding only experience
        // and level gives 0x1 | 0x4 = 5.
        int mask = 0;
        boolean running = true;
        while (running) {
            final int index = composite.decodeElementIndex(descriptor);
            // -1 is the decoder's end-of-structure signal, and it ends the loop.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            // Any index outside 0 to 2 goes to the unknown-field handler.
                            Logger4.throwUnknownField(index);
                            return null;
                        }
                        // Each decode call receives the value read so far for the same index.
                        level = composite.decodeNullableSerializableElement(descriptor, 2, SlotsCashbackLevelSerializer.INSTANCE, level);
                        mask |= 0x4;
                    }
                    else {
                        paymentAvailableFrom = composite.decodeNullableSerializableElement(descriptor, 1, LongSerializer.INSTANCE, paymentAvailableFrom);
                        mask |= 0x2;
                    }
                }
                else {
                    experience = composite.decodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, experience);
                    mask |= 0x1;
                }
            }
            else {
                running = false;
            }
        }
        composite.endStructure(descriptor);
        // Elements that were never seen stay null, and the mask tells which ones were read.
        return new CashbackUserInfoResponse(mask, (Integer)experience, (Long)paymentAvailableFrom, (UploadConfig)level);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return CashbackUserInfoResponseSerializer.descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final CashbackUserInfoResponse cashbackUserInfoResponse = (CashbackUserInfoResponse)o;
        final UploadConfig level = cashbackUserInfoResponse.level;
        final Long paymentAvailableFrom = cashbackUserInfoResponse.paymentAvailableFrom;
        final Integer experience = cashbackUserInfoResponse.experience;
        final SerialDescriptor descriptor = CashbackUserInfoResponseSerializer.descriptor;
        final CompositeEncoder writer = encoder.beginStructure(descriptor);
        // A null element is written only if the format is set to encode defaults; otherwise it is
        // left out of the output.
        if (writer.shouldEncodeElementDefault(descriptor, 0) || (experience != null)) {
            writer.encodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, experience);
        }
        if (writer.shouldEncodeElementDefault(descriptor, 1) || (paymentAvailableFrom != null)) {
            writer.encodeNullableSerializableElement(descriptor, 1, LongSerializer.INSTANCE, paymentAvailableFrom);
        }
        if (writer.shouldEncodeElementDefault(descriptor, 2) || (level != null)) {
            writer.encodeNullableSerializableElement(descriptor, 2, SlotsCashbackLevelSerializer.INSTANCE, level);
        }
        writer.endStructure(descriptor);
    }
}
