/*
 * Converts PrizeResponse to and from a four-field structured form with kotlinx.serialization. A
 * shared descriptor names the fields type, realMoney, bonus and fs at indexes 0 to 3. serialize,
 * deserialize and childSerializers all address the fields by those same indexes, each with a
 * matching nested serializer. Decoding records which indexes appeared in a bitmask, which is
 * passed to the PrizeResponse constructor along with the values.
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

public final class PrizeResponseSerializer implements GeneratedSerializer {
    public static final PrizeResponseSerializer INSTANCE = new PrizeResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // All four elements are added as optional, so input lacking any of them still decodes; the
        // index order here fixes the numbering used everywhere else in the class.
        PluginGeneratedSerialDescriptor instance = new PluginGeneratedSerialDescriptor("com.evvelio.achievements.data.responses.tasks.PrizeResponse", INSTANCE, 4);
        instance.addElement("type", true);
        instance.addElement("realMoney", true);
        instance.addElement("bonus", true);
        instance.addElement("fs", true);
        descriptor = instance;
    }

    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public void serialize(Encoder encoder, Object value) {
        PrizeResponse prizeResponse = (PrizeResponse) value;
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // A null field is written only when the encoder asks for defaults. For example, with a
        // Json that leaves encodeDefaults off, a response whose only non-null field is bonus
        // produces just the bonus element.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 0) || prizeResponse.type != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 0, IntSerializer.INSTANCE, prizeResponse.type);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 1) || prizeResponse.realMoney != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 1, RealMoneySerializer.INSTANCE, prizeResponse.realMoney);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 2) || prizeResponse.bonus != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 2, BonusResponseSerializer.INSTANCE, prizeResponse.bonus);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 3) || prizeResponse.fs != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 3, FreeSpinsSerializer.INSTANCE, prizeResponse.fs);
        }
        beginStructure.endStructure(descriptor2);
    }

    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        Integer num = null;
        RealMoney realMoney = null;
        BonusResponse bonusResponse = null;
        FreeSpins freeSpins = null;
        // Each element seen sets one bit: 1 for type, 2 for realMoney, 4 for bonus and 8 for fs.
        // Input containing only realMoney and fs leaves i at 10.
        int i = 0;
        boolean z = true;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            // -1 is the decoder's end-of-structure signal, which stops the loop.
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                // The current value is passed in as the previous one, and the result replaces the
                // local, so a repeated key is decoded again and the later value is kept.
                num = (Integer) beginStructure.decodeNullableSerializableElement(descriptor2, 0, IntSerializer.INSTANCE, num);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                realMoney = (RealMoney) beginStructure.decodeNullableSerializableElement(descriptor2, 1, RealMoneySerializer.INSTANCE, realMoney);
                i |= 2;
            } else if (decodeElementIndex == 2) {
                bonusResponse = (BonusResponse) beginStructure.decodeNullableSerializableElement(descriptor2, 2, BonusResponseSerializer.INSTANCE, bonusResponse);
                i |= 4;
            } else if (decodeElementIndex == 3) {
                freeSpins = (FreeSpins) beginStructure.decodeNullableSerializableElement(descriptor2, 3, FreeSpinsSerializer.INSTANCE, freeSpins);
                i |= 8;
            } else {
                // Any other index is handed to Logger4.throwUnknownField; if that call returns,
                // deserialize returns null without ending the structure.
                Logger4.throwUnknownField(decodeElementIndex);
                return null;
            }
        }
        beginStructure.endStructure(descriptor2);
        // A field absent from the input stays null here, and its bit stays clear in i.
        return new PrizeResponse(i, num, realMoney, bonusResponse, freeSpins);
    }

    public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this); }


    /**
     * Returns the nullable wrappers in element index order, matching the nullable element encoding
     * and decoding above.
     */
    public KSerializer[] childSerializers() {
        return new KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(RealMoneySerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(BonusResponseSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(FreeSpinsSerializer.INSTANCE)};
    }
}
