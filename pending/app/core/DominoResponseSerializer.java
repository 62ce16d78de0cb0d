/*
 * Encodes and decodes DominoResponse with kotlinx.serialization, using a descriptor of 19 optional
 * elements under short keys such as P1 and GI. The static block builds the singleton and its
 * descriptor once. childSerializers, deserialize and serialize all address elements by the same
 * index, 0 to 18, so the descriptor order, the serializer array and the DominoResponse constructor
 * arguments must stay aligned. Decoding accepts keys in any order and records in a bitmask which
 * indices it saw, then passes that mask to the constructor. Encoding writes a field only when it
 * is non-null or the encoder asks for defaults.
 */
package app.core;

import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import java.util.List;

public final class DominoResponseSerializer implements GeneratedSerializer {

    /**
     * Single shared instance built in the static block; getDescriptor, deserialize and serialize
     * all use the one descriptor created there.
     */
    public static final DominoResponseSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        DominoResponseSerializer dominoResponseSerializer = new DominoResponseSerializer();
        INSTANCE = dominoResponseSerializer;
        // The count 19 must equal the number of addElement calls below, and each element is
        // registered as optional in the descriptor.
        PluginGeneratedSerialDescriptor pluginDescriptorBase = new PluginGeneratedSerialDescriptor("org.galtalin.domino.data.model.response.DominoResponse", dominoResponseSerializer, 19);
        // Element indices follow call order: P1 is 0, GI is 1, AN is 2, and so on up to CF at 18.
        // The case numbers in deserialize and the index arguments in serialize depend on this
        // order.
        pluginDescriptorBase.addElement("P1", true);
        pluginDescriptorBase.addElement("GI", true);
        pluginDescriptorBase.addElement("AN", true);
        pluginDescriptorBase.addElement("P2", true);
        pluginDescriptorBase.addElement("GS", true);
        pluginDescriptorBase.addElement("IF", true);
        pluginDescriptorBase.addElement("BS", true);
        pluginDescriptorBase.addElement("RC", true);
        pluginDescriptorBase.addElement("WS", true);
        pluginDescriptorBase.addElement("FD", true);
        pluginDescriptorBase.addElement("ED", true);
        pluginDescriptorBase.addElement("GF", true);
        pluginDescriptorBase.addElement("TN", true);
        pluginDescriptorBase.addElement("P1List", true);
        pluginDescriptorBase.addElement("BNINF", true);
        pluginDescriptorBase.addElement("AI", true);
        // pushAnnotation attaches to the element added just before it, so this NamesAnnotation
        // goes to AI (index 15), not to BA.
        pluginDescriptorBase.pushAnnotation(new NamesAnnotation(3, new String[]{"BAC"}));
        pluginDescriptorBase.addElement("BA", true);
        // This one likewise attaches to BA (index 16), the element added on the line above.
        pluginDescriptorBase.pushAnnotation(new NamesAnnotation(3, new String[]{"NB", "Balanse"}));
        pluginDescriptorBase.addElement("BL", true);
        pluginDescriptorBase.addElement("CF", true);
        descriptor = pluginDescriptorBase;
    }

    /**
     * Delegates to the GeneratedSerializer default implementation.
     */
    public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this); }

    /**
     * Returns one serializer per element, in descriptor order, each wrapped with getNullable so
     * that null is accepted. The list elements 3, 9, 10, 11 and 13 take their serializers from the
     * same index of DominoResponse.serializers, and element 14 uses BonusInfoSerializer.
     * Reordering either this array or the descriptor breaks the index match.
     */
    @Override
    public final KSerializer[] childSerializers() {
        LazyHolder[] lazyHolderArr = DominoResponse.serializers;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        KSerializer opponentSerializer = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(intSerializer);
        KSerializer gameIdSerializer = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer actionNumberSerializer = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(intSerializer);
        KSerializer playerBonesSerializer = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable((KSerializer) lazyHolderArr[3].getValue());
        KSerializer gameStatusSerializer = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(intSerializer);
        KSerializer fishSerializer = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(intSerializer);
        DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        // Array order by index: 0 Int, 1 String, 2 Int, 3 list, 4 Int, 5 Int, 6 Double, 7 Boolean,
        // 8 Double, 9 to 11 lists, 12 Int, 13 list, 14 bonus info, 15 Long, 16 Double, 17 Int, 18
        // Double.
        return new KSerializer[]{opponentSerializer, gameIdSerializer, actionNumberSerializer, playerBonesSerializer, gameStatusSerializer, fishSerializer, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(doubleSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(doubleSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable((KSerializer) lazyHolderArr[9].getValue()), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable((KSerializer) lazyHolderArr[10].getValue()), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable((KSerializer) lazyHolderArr[11].getValue()), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(intSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable((KSerializer) lazyHolderArr[13].getValue()), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(BonusInfoSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(doubleSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(intSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(doubleSerializer)};
    }

    /**
     * Reads elements in whatever order decodeElementIndex reports them, keeps each value in a
     * local, and sets bit k of i3 when element k is read. The loop ends when index -1 is returned.
     * For example, a payload holding only GI and AI gives i3 = 2 | 32768 = 32770, and every other
     * local stays null.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        // Carries the bit for elements 15 to 18, which is merged into i3 after the switch;
        // elements 0 to 14 set their bit inline and then continue.
        int i2;
        SerialDescriptor descriptorSchema = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptorSchema);
        LazyHolder[] lazyHolderArr = DominoResponse.serializers;
        // Local names do not follow element order; the constructor call at the end shows which
        // local carries which index.
        Double d4 = null;
        List list = null;
        BonusInfoHolder bonusInfoHolder = null;
        Long l = null;
        Boolean bool = null;
        Double d = null;
        int i3 = 0;
        Integer num2 = null;
        Double d2 = null;
        List list2 = null;
        Integer num3 = null;
        Double d3 = null;
        List list3 = null;
        List list4 = null;
        List list5 = null;
        Integer num4 = null;
        String str = null;
        Integer num5 = null;
        Integer num6 = null;
        List list6 = null;
        Integer num7 = null;
        // Cleared only by index -1.
        boolean z = true;
        while (z) {
            int index = compositeDecoder.decodeElementIndex(descriptorSchema);
            switch (index) {
                case -1:
                    z = false;
                    continue;
                case 0:
                    // The current local is passed as the previous value, and whatever this call
                    // returns replaces it, so a repeated key overwrites the earlier read.
                    num5 = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptorSchema, 0, IntSerializer.INSTANCE, num5);
                    i3 |= 1;
                    continue;
                case 1:
                    str = (String) compositeDecoder.decodeNullableSerializableElement(descriptorSchema, 1, StringSerializer.INSTANCE, str);
                    i3 |= 2;
                    continue;
                case 2:
                    num4 = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptorSchema, 2, IntSerializer.INSTANCE, num4);
                    i3 |= 4;
                    continue;
                case 3:
                    list5 = (List) compositeDecoder.decodeNullableSerializableElement(descriptorSchema, 3, (KSerializer) lazyHolderArr[3].getValue(), list5);
                    i3 |= 8;
                    continue;
                case 4:
                    num7 = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptorSchema, 4, IntSerializer.INSTANCE, num7);
                    i3 |= 16;
                    continue;
                case 5:
                    num6 = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptorSchema, 5, IntSerializer.INSTANCE, num6);
                    i3 |= 32;
                    continue;
                case 6:
                    d = (Double) compositeDecoder.decodeNullableSerializableElement(descriptorSchema, 6, DoubleSerializer.INSTANCE, d);
                    i3 |= 64;
                    continue;
                case 7:
                    bool = (Boolean) compositeDecoder.decodeNullableSerializableElement(descriptorSchema, 7, BooleanSerializer.INSTANCE, bool);
                    i3 |= 128;
                    continue;
                case 8:
                    d2 = (Double) compositeDecoder.decodeNullableSerializableElement(descriptorSchema, 8, DoubleSerializer.INSTANCE, d2);
                    i3 |= 256;
                    continue;
                case 9:
                    list6 = (List) compositeDecoder.decodeNullableSerializableElement(descriptorSchema, 9, (KSerializer) lazyHolderArr[9].getValue(), list6);
                    i3 |= 512;
                    continue;
                case 10:
                    list4 = (List) compositeDecoder.decodeNullableSerializableElement(descriptorSchema, 10, (KSerializer) lazyHolderArr[10].getValue(), list4);
                    i3 |= 1024;
                    continue;
                case 11:
                    list3 = (List) compositeDecoder.decodeNullableSerializableElement(descriptorSchema, 11, (KSerializer) lazyHolderArr[11].getValue(), list3);
                    i3 |= 2048;
                    continue;
                case 12:
                    num3 = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptorSchema, 12, IntSerializer.INSTANCE, num3);
                    i3 |= 4096;
                    continue;
                case 13:
                    list2 = (List) compositeDecoder.decodeNullableSerializableElement(descriptorSchema, 13, (KSerializer) lazyHolderArr[13].getValue(), list2);
                    i3 |= 8192;
                    continue;
                case 14:
                    bonusInfoHolder = (BonusInfoHolder) compositeDecoder.decodeNullableSerializableElement(descriptorSchema, 14, BonusInfoSerializer.INSTANCE, bonusInfoHolder);
                    i3 |= 16384;
                    continue;
                case 15:
                    l = (Long) compositeDecoder.decodeNullableSerializableElement(descriptorSchema, 15, LongSerializer.INSTANCE, l);
                    // Bit 15, applied by the shared i3 |= i2 after the switch.
                    i2 = 32768;
                    break;
                case 16:
                    d3 = (Double) compositeDecoder.decodeNullableSerializableElement(descriptorSchema, 16, DoubleSerializer.INSTANCE, d3);
                    i2 = 65536;
                    break;
                case 17:
                    num2 = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptorSchema, 17, IntSerializer.INSTANCE, num2);
                    i2 = 131072;
                    break;
                case 18:
                    d4 = (Double) compositeDecoder.decodeNullableSerializableElement(descriptorSchema, 18, DoubleSerializer.INSTANCE, d4);
                    i2 = 262144;
                    break;
                // Any index other than -1 and 0 to 18 is passed to Logger4.throwUnknownField. The
                // method then returns null without calling endStructure.
                default:
                    Logger4.throwUnknownField(index);
                    return null;
            }
            // Reached only from cases 15 to 18; the other cases skip it through continue.
            i3 |= i2;
        }
        // Runs only after the loop has received index -1.
        compositeDecoder.endStructure(descriptorSchema);
        // After the mask, the arguments follow descriptor order: num5 is element 0, str 1, num4 2,
        // list5 3, num7 4, num6 5, d 6, bool 7, d2 8, list6 9, list4 10, list3 11, num3 12, list2
        // 13, bonusInfoHolder 14, l 15, d3 16, num2 17, d4 18.
        return new DominoResponse(i3, num5, str, num4, list5, num7, num6, d, bool, d2, list6, list4, list3, num3, list2, bonusInfoHolder, l, d3, num2, d4);
    }

    /**
     * Returns the descriptor built in the static block, the same object that deserialize and
     * serialize hand to the decoder and encoder.
     */
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Writes each of the 19 fields at its descriptor index, using the serializer that
     * childSerializers lists for it. A field is written when it is non-null, or when
     * shouldEncodeElementDefault reports that the encoder wants defaults at that index; otherwise
     * it is left out. For example, with only gameId set and defaults not requested, only element 1
     * (GI) is written.
     */
    @Override
    public final void serialize(Encoder encoder, Object obj) {
        DominoResponse value = (DominoResponse) obj;
        // Fails with NullPointerException on a null value before any output starts.
        value.getClass();
        SerialDescriptor descriptorSchema = descriptor;
        CompositeEncoder writer = encoder.beginStructure(descriptorSchema);
        LazyHolder[] lazyHolderArr = DominoResponse.serializers;
        // Field-to-index mapping: opponent 0, gameId 1, actionNumber 2, playerBones 3, gameStatus
        // 4, fish 5, betSum 6, roundCode 7, winSum 8, firstDouble 9, endgeValues 10, bonesOnTable
        // 11, yourAction 12, opponentBones 13, bonusInfo 14, accountId 15, balanceNew 16,
        // bonesTableCount 17, coeff 18.
        if (writer.shouldEncodeElementDefault(descriptorSchema, 0) || value.opponent != null) {
            writer.encodeNullableSerializableElement(descriptorSchema, 0, IntSerializer.INSTANCE, value.opponent);
        }
        if (writer.shouldEncodeElementDefault(descriptorSchema, 1) || value.gameId != null) {
            writer.encodeNullableSerializableElement(descriptorSchema, 1, StringSerializer.INSTANCE, value.gameId);
        }
        if (writer.shouldEncodeElementDefault(descriptorSchema, 2) || value.actionNumber != null) {
            writer.encodeNullableSerializableElement(descriptorSchema, 2, IntSerializer.INSTANCE, value.actionNumber);
        }
        if (writer.shouldEncodeElementDefault(descriptorSchema, 3) || value.playerBones != null) {
            writer.encodeNullableSerializableElement(descriptorSchema, 3, (KSerializer) lazyHolderArr[3].getValue(), value.playerBones);
        }
        if (writer.shouldEncodeElementDefault(descriptorSchema, 4) || value.gameStatus != null) {
            writer.encodeNullableSerializableElement(descriptorSchema, 4, IntSerializer.INSTANCE, value.gameStatus);
        }
        if (writer.shouldEncodeElementDefault(descriptorSchema, 5) || value.fish != null) {
            writer.encodeNullableSerializableElement(descriptorSchema, 5, IntSerializer.INSTANCE, value.fish);
        }
        if (writer.shouldEncodeElementDefault(descriptorSchema, 6) || value.betSum != null) {
            writer.encodeNullableSerializableElement(descriptorSchema, 6, DoubleSerializer.INSTANCE, value.betSum);
        }
        // roundCode uses BooleanSerializer, which matches the Boolean serializer listed for
        // element 7.
        if (writer.shouldEncodeElementDefault(descriptorSchema, 7) || value.roundCode != null) {
            writer.encodeNullableSerializableElement(descriptorSchema, 7, BooleanSerializer.INSTANCE, value.roundCode);
        }
        if (writer.shouldEncodeElementDefault(descriptorSchema, 8) || value.winSum != null) {
            writer.encodeNullableSerializableElement(descriptorSchema, 8, DoubleSerializer.INSTANCE, value.winSum);
        }
        if (writer.shouldEncodeElementDefault(descriptorSchema, 9) || value.firstDouble != null) {
            writer.encodeNullableSerializableElement(descriptorSchema, 9, (KSerializer) lazyHolderArr[9].getValue(), value.firstDouble);
        }
        if (writer.shouldEncodeElementDefault(descriptorSchema, 10) || value.endgeValues != null) {
            writer.encodeNullableSerializableElement(descriptorSchema, 10, (KSerializer) lazyHolderArr[10].getValue(), value.endgeValues);
        }
        if (writer.shouldEncodeElementDefault(descriptorSchema, 11) || value.bonesOnTable != null) {
            writer.encodeNullableSerializableElement(descriptorSchema, 11, (KSerializer) lazyHolderArr[11].getValue(), value.bonesOnTable);
        }
        if (writer.shouldEncodeElementDefault(descriptorSchema, 12) || value.yourAction != null) {
            writer.encodeNullableSerializableElement(descriptorSchema, 12, IntSerializer.INSTANCE, value.yourAction);
        }
        if (writer.shouldEncodeElementDefault(descriptorSchema, 13) || value.opponentBones != null) {
            writer.encodeNullableSerializableElement(descriptorSchema, 13, (KSerializer) lazyHolderArr[13].getValue(), value.opponentBones);
        }
        if (writer.shouldEncodeElementDefault(descriptorSchema, 14) || value.bonusInfo != null) {
            writer.encodeNullableSerializableElement(descriptorSchema, 14, BonusInfoSerializer.INSTANCE, value.bonusInfo);
        }
        if (writer.shouldEncodeElementDefault(descriptorSchema, 15) || value.accountId != null) {
            writer.encodeNullableSerializableElement(descriptorSchema, 15, LongSerializer.INSTANCE, value.accountId);
        }
        if (writer.shouldEncodeElementDefault(descriptorSchema, 16) || value.balanceNew != null) {
            writer.encodeNullableSerializableElement(descriptorSchema, 16, DoubleSerializer.INSTANCE, value.balanceNew);
        }
        if (writer.shouldEncodeElementDefault(descriptorSchema, 17) || value.bonesTableCount != null) {
            writer.encodeNullableSerializableElement(descriptorSchema, 17, IntSerializer.INSTANCE, value.bonesTableCount);
        }
        if (writer.shouldEncodeElementDefault(descriptorSchema, 18) || value.coeff != null) {
            writer.encodeNullableSerializableElement(descriptorSchema, 18, DoubleSerializer.INSTANCE, value.coeff);
        }
        // Closes the structure after all 19 checks, whether or not any field was written.
        writer.endStructure(descriptorSchema);
    }
}
