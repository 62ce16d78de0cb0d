/*
 * Converts the scroll-cell response to and from kotlinx.serialization formats using a fixed
 * descriptor of eleven optional elements with short wire names. deserialize reads elements in
 * whatever order the decoder reports them, records each index it sees in a bit mask, and passes
 * the mask with the values to the response constructor. serialize writes each field only when it
 * is non-null or when the format asks for defaults. Both directions, and childSerializers, depend
 * on the same index order and on the response class's lazily created serializers at indices 3, 4,
 * 9 and 10 for the list fields.
 */
package app.core;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.Lazy;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import java.util.List;

public final class EasternNightsScrollCellResponseSerializer implements GeneratedSerializer {
    /**
     * Single shared instance, also registered as the owner of the descriptor built below.
     */
    public static final EasternNightsScrollCellResponseSerializer INSTANCE = new EasternNightsScrollCellResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The order of addElement calls fixes every index used in this class: AI is index 0
        // (accountId) and CFS is index 10 (coefficients). Passing true marks each element
        // optional, so decoding still succeeds when any of them is missing from the input.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.evvelio.eastern_nights.data.models.responses.EasternNightsScrollCellResponse", INSTANCE, 11);
        pluginDescriptor.addElement("AI", true);
        pluginDescriptor.addElement("AN", true);
        pluginDescriptor.addElement("BS", true);
        pluginDescriptor.addElement("AP", true);
        pluginDescriptor.addElement("AU", true);
        pluginDescriptor.addElement("BA", true);
        pluginDescriptor.addElement("ST", true);
        pluginDescriptor.addElement("SW", true);
        pluginDescriptor.addElement("BNINF", true);
        pluginDescriptor.addElement("WS", true);
        pluginDescriptor.addElement("CFS", true);
        descriptor = pluginDescriptor;
    }

    public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this); }


    @Override
    public final KSerializer[] childSerializers() {
        // Slot order must match the descriptor. Every slot is wrapped as nullable because any
        // field may be absent or null. Slots 3, 4, 9 and 10 come from the response class's lazy
        // array and are resolved with getValue on each call.
        Lazy[] serializers = EasternNightsScrollCellResponse.childSerializers;
        return new KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE),
            kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable((KSerializer) serializers[3].getValue()),
            kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable((KSerializer) serializers[4].getValue()),
            kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
            kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(BonusInfoSerializer.INSTANCE),
            kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable((KSerializer) serializers[9].getValue()),
            kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable((KSerializer) serializers[10].getValue())};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int index;
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor2);
        Lazy[] serializers = EasternNightsScrollCellResponse.childSerializers;
        // Every field starts as null, so an element that never appears in the input stays null in
        // the built response.
        List itemPositions = null;
        List coefficients = null;
        List winSums = null;
        BonusInfo bonus = null;
        Integer cellStatus = null;
        List playerPositions = null;
        Double winSum = null;
        Double newBalance = null;
        Double betSum = null;
        List positionItems = null;
        Long accountId = null;
        Integer actionStep = null;
        // bit mask of the elements read from the input
        int i = 0;
        // Loops until the decoder returns -1, the done marker. If an index repeats, it is decoded
        // again, and the earlier value is passed as the previous value.
        while ((index = input.decodeElementIndex(descriptor2)) != -1) {
            switch (index) {
                case 0:
                    i |= 1;
                    accountId = (Long) input.decodeNullableSerializableElement(descriptor2, 0, LongSerializer.INSTANCE, accountId);
                    break;
                case 1:
                    i |= 2;
                    actionStep = (Integer) input.decodeNullableSerializableElement(descriptor2, 1, IntSerializer.INSTANCE, actionStep);
                    break;
                case 2:
                    i |= 4;
                    betSum = (Double) input.decodeNullableSerializableElement(descriptor2, 2, DoubleSerializer.INSTANCE, betSum);
                    break;
                case 3:
                    i |= 8;
                    // List elements use the serializer taken from the response class's lazy array
                    // at the same index as the element.
                    positionItems = (List) input.decodeNullableSerializableElement(descriptor2, 3, (KSerializer) serializers[3].getValue(), positionItems);
                    break;
                case 4:
                    i |= 16;
                    playerPositions = (List) input.decodeNullableSerializableElement(descriptor2, 4, (KSerializer) serializers[4].getValue(), playerPositions);
                    break;
                case 5:
                    i |= 32;
                    newBalance = (Double) input.decodeNullableSerializableElement(descriptor2, 5, DoubleSerializer.INSTANCE, newBalance);
                    break;
                case 6:
                    i |= 64;
                    cellStatus = (Integer) input.decodeNullableSerializableElement(descriptor2, 6, IntSerializer.INSTANCE, cellStatus);
                    break;
                case 7:
                    i |= 128;
                    winSum = (Double) input.decodeNullableSerializableElement(descriptor2, 7, DoubleSerializer.INSTANCE, winSum);
                    break;
                case 8:
                    i |= 256;
                    bonus = (BonusInfo) input.decodeNullableSerializableElement(descriptor2, 8, BonusInfoSerializer.INSTANCE, bonus);
                    break;
                case 9:
                    i |= 512;
                    winSums = (List) input.decodeNullableSerializableElement(descriptor2, 9, (KSerializer) serializers[9].getValue(), winSums);
                    break;
                case 10:
                    i |= 1024;
                    coefficients = (List) input.decodeNullableSerializableElement(descriptor2, 10, (KSerializer) serializers[10].getValue(), coefficients);
                    break;
                // An index outside 0 to 10 is handed to throwUnknownIndex.
                default:
                    Object obj = null;
                    SerializationErrors.throwUnknownIndex(index);
                    return obj;
            }
        }

        // The structure is closed only after the loop has consumed every element, and before the
        // response is built.
        input.endStructure(descriptor2);
        // Arguments follow the mask and then descriptor indices 0 to 10, not the order in which
        // the locals were declared.
        return new EasternNightsScrollCellResponse(i, accountId, actionStep, betSum, positionItems, playerPositions, newBalance, cellStatus, winSum, bonus, winSums, coefficients);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Each field is read into a local once, then written out in descriptor index order.
        EasternNightsScrollCellResponse self = (EasternNightsScrollCellResponse) value;
        List list = self.coefficients;
        List list2 = self.winSums;
        BonusInfo bonusInfo = self.bonus;
        Double d = self.winSum;
        Integer num = self.cellStatus;
        Double d2 = self.newBalance;
        List list3 = self.playerPositions;
        List list4 = self.positionItems;
        Double d3 = self.betSum;
        Integer num2 = self.actionStep;
        Long l = self.accountId;
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor2);
        Lazy[] serializers = EasternNightsScrollCellResponse.childSerializers;

        // The same guard repeats for every element. A null field is skipped unless
        // shouldEncodeElementDefault returns true, in which case the null is written explicitly.
        // For example, when that check returns false, a response with only betSum set writes just
        // element 2.
        if (output.shouldEncodeElementDefault(descriptor2, 0) || l != null) {
            output.encodeNullableSerializableElement(descriptor2, 0, LongSerializer.INSTANCE, l);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 1) || num2 != null) {
            output.encodeNullableSerializableElement(descriptor2, 1, IntSerializer.INSTANCE, num2);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 2) || d3 != null) {
            output.encodeNullableSerializableElement(descriptor2, 2, DoubleSerializer.INSTANCE, d3);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 3) || list4 != null) {
            output.encodeNullableSerializableElement(descriptor2, 3, (KSerializer) serializers[3].getValue(), list4);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 4) || list3 != null) {
            output.encodeNullableSerializableElement(descriptor2, 4, (KSerializer) serializers[4].getValue(), list3);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 5) || d2 != null) {
            output.encodeNullableSerializableElement(descriptor2, 5, DoubleSerializer.INSTANCE, d2);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 6) || num != null) {
            output.encodeNullableSerializableElement(descriptor2, 6, IntSerializer.INSTANCE, num);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 7) || d != null) {
            output.encodeNullableSerializableElement(descriptor2, 7, DoubleSerializer.INSTANCE, d);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 8) || bonusInfo != null) {
            output.encodeNullableSerializableElement(descriptor2, 8, BonusInfoSerializer.INSTANCE, bonusInfo);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 9) || list2 != null) {
            output.encodeNullableSerializableElement(descriptor2, 9, (KSerializer) serializers[9].getValue(), list2);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 10) || list != null) {
            output.encodeNullableSerializableElement(descriptor2, 10, (KSerializer) serializers[10].getValue(), list);
        }
        // Closes the structure after all eleven guarded writes.
        output.endStructure(descriptor2);
    }
}
