/*
 * A kotlinx.serialization serializer for AfricanRouletteSpinRequest with seven elements under
 * short serial names. The descriptor is built once in the static initializer, and childSerializers
 * lists each element's serializer in descriptor index order. deserialize reads elements in
 * whatever order the decoder yields them, recording a bit per element seen, and passes that mask
 * with the values to the constructor. serialize writes all elements in index order but may omit
 * betSum when it equals zero.
 */
package app.core;

import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import java.util.List;

public final class AfricanRouletteSpinRequestSerializer implements GeneratedSerializer {
    /**
     * Singleton, also registered as the owner serializer of the descriptor it builds.
     */
    public static final AfricanRouletteSpinRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        AfricanRouletteSpinRequestSerializer africanRouletteSpinRequestSerializer = new AfricanRouletteSpinRequestSerializer();
        INSTANCE = africanRouletteSpinRequestSerializer;
        // The 7 is the element count. It must match the addElement calls below and the length of
        // the childSerializers array.
        PluginGeneratedSerialDescriptor pluginDescriptorBase = new PluginGeneratedSerialDescriptor("com.evvelio.african_roulette.data.request.AfricanRouletteSpinRequest", africanRouletteSpinRequestSerializer, 7);
        pluginDescriptorBase.addElement("BV", false);
        // The true marks an optional element with a default. BS at index 1 is the only one, which
        // is why serialize may leave it out.
        pluginDescriptorBase.addElement("BS", true);
        pluginDescriptorBase.addElement("BN", false);
        pluginDescriptorBase.addElement("BC", false);
        pluginDescriptorBase.addElement("BAC", false);
        pluginDescriptorBase.addElement("LG", false);
        pluginDescriptorBase.addElement("WH", false);
        descriptor = pluginDescriptorBase;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this); }


    @Override
    public final KSerializer[] childSerializers() {
        // Element 0's serializer comes lazily from the request class's holder array; deserialize
        // and serialize use the same entry.
        LazyHolder[] lazyHolderArr = AfricanRouletteSpinRequest.CHILD_SERIALIZERS;
        // Positions must line up with descriptor indices 0 to 6: bets, betSum, bonusId, bonusType,
        // accountId, language, whence.
        return new KSerializer[]{(KSerializer) lazyHolderArr[0].getValue(), DoubleSerializer.INSTANCE, LongSerializer.INSTANCE, LuckyWheelBonusTypeSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder2) {
        SerialDescriptor descriptorSchema = descriptor;
        CompositeDecoder compositeDecoderB = decoder2.beginStructure(descriptorSchema);
        LazyHolder[] lazyHolderArr = AfricanRouletteSpinRequest.CHILD_SERIALIZERS;
        // Loop flag, cleared when decodeElementIndex returns -1 to signal the end of the
        // structure.
        boolean z = true;
        double d = 0.0d;
        LuckyWheelBonusType bonusType = null;
        List list = null;
        String str = null;
        long j = 0;
        long j2 = 0;
        int i = 0;
        // Seen-element mask with bit n set when element n is read. Input with every element but BS
        // gives 1|4|8|16|32|64 = 125, and betSum stays 0.0.
        int i2 = 0;
        while (z) {
            int index = compositeDecoderB.decodeElementIndex(descriptorSchema);
            switch (index) {
                case -1:
                    z = false;
                    break;
                case 0:
                    // The list read so far is passed as the old value.
                    list = (List) compositeDecoderB.decodeSerializableElement(descriptorSchema, 0, (KSerializer) lazyHolderArr[0].getValue(), list);
                    i2 |= 1;
                    break;
                case 1:
                    d = compositeDecoderB.decodeDoubleElement(descriptorSchema, 1);
                    i2 |= 2;
                    break;
                case 2:
                    j = compositeDecoderB.decodeLongElement(descriptorSchema, 2);
                    i2 |= 4;
                    break;
                case 3:
                    bonusType = (LuckyWheelBonusType) compositeDecoderB.decodeSerializableElement(descriptorSchema, 3, LuckyWheelBonusTypeSerializer.INSTANCE, bonusType);
                    i2 |= 8;
                    break;
                case 4:
                    j2 = compositeDecoderB.decodeLongElement(descriptorSchema, 4);
                    i2 |= 16;
                    break;
                case 5:
                    str = compositeDecoderB.decodeStringElement(descriptorSchema, 5);
                    i2 |= 32;
                    break;
                case 6:
                    i = compositeDecoderB.decodeIntElement(descriptorSchema, 6);
                    i2 |= 64;
                    break;
                default:
                    // Any index outside 0 to 6 is reported through throwUnknownField; the return
                    // only ends the method.
                    Logger4.throwUnknownField(index);
                    return null;
            }
        }
        // Closes the structure only after the loop has consumed the end marker.
        compositeDecoderB.endStructure(descriptorSchema);
        // The argument order differs from element order: betSum, mask, whence, bonusId, accountId,
        // bonusType, language, bets.
        return new AfricanRouletteSpinRequest(d, i2, i, j, j2, bonusType, str, list);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AfricanRouletteSpinRequest request = (AfricanRouletteSpinRequest) obj;
        SerialDescriptor descriptorSchema = descriptor;
        CompositeEncoder valueWriterA = encoder.beginStructure(descriptorSchema);
        valueWriterA.encodeSerializableElement(descriptorSchema, 0, (KSerializer) AfricanRouletteSpinRequest.CHILD_SERIALIZERS[0].getValue(), request.bets);
        // Double.compare treats -0.0 as different from 0.0, so a betSum of -0.0 is still written;
        // only +0.0 is skipped when defaults are not forced.
        if (valueWriterA.shouldEncodeElementDefault(descriptorSchema, 1) || Double.compare(request.betSum, 0.0d) != 0) {
            valueWriterA.encodeDoubleElement(descriptorSchema, 1, request.betSum);
        }
        valueWriterA.encodeLongElement(descriptorSchema, 2, request.bonusId);
        valueWriterA.encodeSerializableElement(descriptorSchema, 3, LuckyWheelBonusTypeSerializer.INSTANCE, request.bonusType);
        valueWriterA.encodeLongElement(descriptorSchema, 4, request.accountId);
        valueWriterA.encodeStringElement(descriptorSchema, 5, request.language);
        // Argument order matches the other calls here: the descriptor, then the index, then the
        // value.
        valueWriterA.encodeIntElement(descriptorSchema, 6, request.whence);
        // Closes the structure opened by beginStructure.
        valueWriterA.endStructure(descriptorSchema);
    }
}
