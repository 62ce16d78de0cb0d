/*
 * Converts BalanceItem values to and from a kotlinx.serialization structure of eleven elements. A
 * static descriptor fixes the element names and their indices 0 to 10, and childSerializers,
 * deserialize and serialize all follow that same index order. Decoding collects each element as it
 * arrives and records which indices were present in a bitmask that is passed to the BalanceItem
 * constructor. Encoding writes an element only when its value is non-null or when the format asks
 * for defaults.
 */
package app.core;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;

public final class BonusesResponseSerializer implements GeneratedSerializer {
    /**
     * Single shared instance; it is also the serializer registered inside the descriptor.
     */
    public static final BonusesResponseSerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        // The instance is built before the descriptor because the descriptor constructor takes it.
        BonusesResponseSerializer bonusesResponseSerializer = new BonusesResponseSerializer();
        instance = bonusesResponseSerializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.evvelio.bonuses.data.model.response.BonusesResponse", bonusesResponseSerializer, 11);
        // Each element is added as optional, so any of the eleven keys may be missing from the
        // input; the order of the add calls fixes each key's index.
        serialDescriptor.addElement("Id", true);
        serialDescriptor.addElement("BonusName", true);
        serialDescriptor.addElement("BonusType", true);
        serialDescriptor.addElement("BonusStart", true);
        serialDescriptor.addElement("BonusFact", true);
        serialDescriptor.addElement("BonusFinish", true);
        serialDescriptor.addElement("Money", true);
        serialDescriptor.addElement("ClosingTime", true);
        serialDescriptor.addElement("CurIso", true);
        serialDescriptor.addElement("BonusClosed", true);
        serialDescriptor.addElement("WinningBack", true);
        descriptor = serialDescriptor;
    }

    /**
     * Uses the interface's default implementation.
     */
    public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this); }


    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        KSerializer nullableIntSerializer = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(intSerializer);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer nullableStringSerializer = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullableIntSerializer2 = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(intSerializer);
        DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        // Element serializers in descriptor index order, each nullable: Int, String, Int, four
        // Doubles, Long, String, Int, Int. Changing one here requires the matching change in
        // deserialize and serialize.
        return new KSerializer[]{nullableIntSerializer, nullableStringSerializer, nullableIntSerializer2, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(doubleSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(doubleSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(doubleSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(doubleSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(intSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(intSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDesc);
        // Locals start as null, so a key that is absent from the input stays null in the result.
        boolean decode = true;
        Integer id = null;
        Integer bonusType = null;
        String bonusName = null;
        String curIso = null;
        Integer bonusClosed = null;
        Double bonusStart = null;
        Double bonusFact = null;
        Double bonusFinish = null;
        Double money = null;
        Long closingTime = null;
        Integer winningBack = null;
        // Bit i is set when element i is decoded. Example: input with only Id and Money gives 1 |
        // 64 = 65.
        int seenMask = 0;
        while (decode) {
            // The decoder reports which element comes next, in whatever order the input holds;
            // DECODE_DONE ends the loop.
            int index = composite.decodeElementIndex(serialDesc);
            switch (index) {
                case CompositeDecoder.DECODE_DONE:
                    decode = false;
                    break;
                case 0:
                    // An explicit null decodes to null and the bit is still set, so the mask tells
                    // a key that is present but null apart from an absent key.
                    id = (Integer) composite.decodeNullableSerializableElement(serialDesc, 0, IntSerializer.INSTANCE, id);
                    seenMask |= 1;
                    break;
                case 1:
                    bonusName = (String) composite.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, bonusName);
                    seenMask |= 2;
                    break;
                case 2:
                    bonusType = (Integer) composite.decodeNullableSerializableElement(serialDesc, 2, IntSerializer.INSTANCE, bonusType);
                    seenMask |= 4;
                    break;
                case 3:
                    bonusStart = (Double) composite.decodeNullableSerializableElement(serialDesc, 3, DoubleSerializer.INSTANCE, bonusStart);
                    seenMask |= 8;
                    break;
                case 4:
                    bonusFact = (Double) composite.decodeNullableSerializableElement(serialDesc, 4, DoubleSerializer.INSTANCE, bonusFact);
                    seenMask |= 16;
                    break;
                case 5:
                    bonusFinish = (Double) composite.decodeNullableSerializableElement(serialDesc, 5, DoubleSerializer.INSTANCE, bonusFinish);
                    seenMask |= 32;
                    break;
                case 6:
                    money = (Double) composite.decodeNullableSerializableElement(serialDesc, 6, DoubleSerializer.INSTANCE, money);
                    seenMask |= 64;
                    break;
                case 7:
                    closingTime = (Long) composite.decodeNullableSerializableElement(serialDesc, 7, LongSerializer.INSTANCE, closingTime);
                    seenMask |= 128;
                    break;
                case 8:
                    curIso = (String) composite.decodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, curIso);
                    seenMask |= 256;
                    break;
                case 9:
                    bonusClosed = (Integer) composite.decodeNullableSerializableElement(serialDesc, 9, IntSerializer.INSTANCE, bonusClosed);
                    seenMask |= 512;
                    break;
                case 10:
                    winningBack = (Integer) composite.decodeNullableSerializableElement(serialDesc, 10, IntSerializer.INSTANCE, winningBack);
                    seenMask |= 1024;
                    break;
                // An index outside 0 to 10 goes to Logger4.throwUnknownField; the null return is
                // reached only if that call returns.
                default:
                    Logger4.throwUnknownField(index);
                    return null;
            }
        }
        // Closes the structure opened by beginStructure, once all elements have been read and
        // before the object is built.
        composite.endStructure(serialDesc);
        // Arguments follow descriptor order after the mask, not the order in which the locals were
        // declared.
        return new BalanceItem(seenMask, id, bonusName, bonusType, bonusStart, bonusFact, bonusFinish, money, closingTime, curIso, bonusClosed, winningBack);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // The same descriptor object is returned on every call and is shared by all three
        // operations.
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object serialObj) {
        // All fields are read up front; the cast assumes the value is a BalanceItem.
        BalanceItem value = (BalanceItem) serialObj;
        Integer winningBack = value.winningBack;
        Integer bonusClosed = value.bonusClosed;
        String curIso = value.curIso;
        Long closingTime = value.closingTime;
        Double money = value.money;
        Double bonusFinish = value.bonusFinish;
        Double bonusFact = value.bonusFact;
        Double bonusStart = value.bonusStart;
        Integer bonusType = value.bonusType;
        String bonusName = value.bonusName;
        Integer id = value.id;
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // shouldEncodeElementDefault lets the output format force null elements to be written.
        // Otherwise null fields are left out entirely, and decoding the output leaves their bits
        // clear.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || id != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, IntSerializer.INSTANCE, id);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || bonusName != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, bonusName);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || bonusType != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, IntSerializer.INSTANCE, bonusType);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || bonusStart != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, DoubleSerializer.INSTANCE, bonusStart);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || bonusFact != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, DoubleSerializer.INSTANCE, bonusFact);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || bonusFinish != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, DoubleSerializer.INSTANCE, bonusFinish);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 6) || money != null) {
            output.encodeNullableSerializableElement(serialDesc, 6, DoubleSerializer.INSTANCE, money);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 7) || closingTime != null) {
            output.encodeNullableSerializableElement(serialDesc, 7, LongSerializer.INSTANCE, closingTime);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 8) || curIso != null) {
            output.encodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, curIso);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 9) || bonusClosed != null) {
            output.encodeNullableSerializableElement(serialDesc, 9, IntSerializer.INSTANCE, bonusClosed);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 10) || winningBack != null) {
            output.encodeNullableSerializableElement(serialDesc, 10, IntSerializer.INSTANCE, winningBack);
        }
        // Pairs with the beginStructure call above.
        output.endStructure(serialDesc);
    }
}
