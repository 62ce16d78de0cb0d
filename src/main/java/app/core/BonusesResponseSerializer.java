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

/**
 * Reads and writes BalanceItem under the eleven JSON names below. The element order must match
 * childSerializers, the decode indices, the presence bits and the serialize calls.
 */
public final class BonusesResponseSerializer implements GeneratedSerializer {
    public static final BonusesResponseSerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        BonusesResponseSerializer bonusesResponseSerializer = new BonusesResponseSerializer();
        instance = bonusesResponseSerializer;
        // The true on every addElement marks the element as optional, so it may be missing from
        // the input.
        PluginGeneratedSerialDescriptor s = new PluginGeneratedSerialDescriptor("com.evvelio.bonuses.data.model.response.BonusesResponse", bonusesResponseSerializer, 11);
        s.addElement("Id", true);
        s.addElement("BonusName", true);
        s.addElement("BonusType", true);
        s.addElement("BonusStart", true);
        s.addElement("BonusFact", true);
        s.addElement("BonusFinish", true);
        s.addElement("Money", true);
        s.addElement("ClosingTime", true);
        s.addElement("CurIso", true);
        s.addElement("BonusClosed", true);
        s.addElement("WinningBack", true);
        descriptor = s;
    }

    public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this); }


    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        KSerializer nullableIntSerializer = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(intSerializer);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer nullableStringSerializer = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullableIntSerializer2 = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(intSerializer);
        DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        // The order is: Id int, BonusName string, BonusType int, three doubles plus Money double,
        // ClosingTime long, CurIso string, BonusClosed int, WinningBack int. All of them are
        // nullable.
        return new KSerializer[]{nullableIntSerializer, nullableStringSerializer, nullableIntSerializer2, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(doubleSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(doubleSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(doubleSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(doubleSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(intSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(intSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDesc);
        boolean decode = true;
        Integer num = null;
        Integer num2 = null;
        String str = null;
        String str2 = null;
        Integer num3 = null;
        Double d = null;
        Double d2 = null;
        Double d3 = null;
        Double d4 = null;
        Long l = null;
        Integer num4 = null;
        // Presence bitmask: bit n is set when element n was read. For example, reading only Id and
        // Money gives 1|64 = 65.
        int i = 0;
        while (decode) {
            int index = composite.decodeElementIndex(serialDesc);
            switch (index) {
                // -1 means the input has no more elements.
                case -1:
                    decode = false;
                    break;
                case 0:
                    num = (Integer) composite.decodeNullableSerializableElement(serialDesc, 0, IntSerializer.INSTANCE, num);
                    i |= 1;
                    break;
                case 1:
                    str = (String) composite.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, str);
                    i |= 2;
                    break;
                case 2:
                    num2 = (Integer) composite.decodeNullableSerializableElement(serialDesc, 2, IntSerializer.INSTANCE, num2);
                    i |= 4;
                    break;
                case 3:
                    d = (Double) composite.decodeNullableSerializableElement(serialDesc, 3, DoubleSerializer.INSTANCE, d);
                    i |= 8;
                    break;
                case 4:
                    d2 = (Double) composite.decodeNullableSerializableElement(serialDesc, 4, DoubleSerializer.INSTANCE, d2);
                    i |= 16;
                    break;
                case 5:
                    d3 = (Double) composite.decodeNullableSerializableElement(serialDesc, 5, DoubleSerializer.INSTANCE, d3);
                    i |= 32;
                    break;
                case 6:
                    d4 = (Double) composite.decodeNullableSerializableElement(serialDesc, 6, DoubleSerializer.INSTANCE, d4);
                    i |= 64;
                    break;
                case 7:
                    l = (Long) composite.decodeNullableSerializableElement(serialDesc, 7, LongSerializer.INSTANCE, l);
                    i |= 128;
                    break;
                case 8:
                    str2 = (String) composite.decodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, str2);
                    i |= 256;
                    break;
                case 9:
                    num3 = (Integer) composite.decodeNullableSerializableElement(serialDesc, 9, IntSerializer.INSTANCE, num3);
                    i |= 512;
                    break;
                case 10:
                    num4 = (Integer) composite.decodeNullableSerializableElement(serialDesc, 10, IntSerializer.INSTANCE, num4);
                    i |= 1024;
                    break;
                // An unknown index is reported and null is returned, and endStructure is skipped.
                default:
                    Logger4.throwUnknownField(index);
                    return null;
            }
        }
        composite.endStructure(serialDesc);
        // The mask goes to the constructor along with the values, so it can tell missing fields
        // apart from explicit nulls.
        return new BalanceItem(i, num, str, num2, d, d2, d3, d4, l, str2, num3, num4);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object serialObj) {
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
        CompositeEncoder obj = encoder.beginStructure(serialDesc);
        // Null fields are left out unless the encoder asks for defaults to be written.
        if (obj.shouldEncodeElementDefault(serialDesc, 0) || id != null) {
            obj.encodeNullableSerializableElement(serialDesc, 0, IntSerializer.INSTANCE, id);
        }
        if (obj.shouldEncodeElementDefault(serialDesc, 1) || bonusName != null) {
            obj.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, bonusName);
        }
        if (obj.shouldEncodeElementDefault(serialDesc, 2) || bonusType != null) {
            obj.encodeNullableSerializableElement(serialDesc, 2, IntSerializer.INSTANCE, bonusType);
        }
        if (obj.shouldEncodeElementDefault(serialDesc, 3) || bonusStart != null) {
            obj.encodeNullableSerializableElement(serialDesc, 3, DoubleSerializer.INSTANCE, bonusStart);
        }
        if (obj.shouldEncodeElementDefault(serialDesc, 4) || bonusFact != null) {
            obj.encodeNullableSerializableElement(serialDesc, 4, DoubleSerializer.INSTANCE, bonusFact);
        }
        if (obj.shouldEncodeElementDefault(serialDesc, 5) || bonusFinish != null) {
            obj.encodeNullableSerializableElement(serialDesc, 5, DoubleSerializer.INSTANCE, bonusFinish);
        }
        if (obj.shouldEncodeElementDefault(serialDesc, 6) || money != null) {
            obj.encodeNullableSerializableElement(serialDesc, 6, DoubleSerializer.INSTANCE, money);
        }
        if (obj.shouldEncodeElementDefault(serialDesc, 7) || closingTime != null) {
            obj.encodeNullableSerializableElement(serialDesc, 7, LongSerializer.INSTANCE, closingTime);
        }
        if (obj.shouldEncodeElementDefault(serialDesc, 8) || curIso != null) {
            obj.encodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, curIso);
        }
        if (obj.shouldEncodeElementDefault(serialDesc, 9) || bonusClosed != null) {
            obj.encodeNullableSerializableElement(serialDesc, 9, IntSerializer.INSTANCE, bonusClosed);
        }
        if (obj.shouldEncodeElementDefault(serialDesc, 10) || winningBack != null) {
            obj.encodeNullableSerializableElement(serialDesc, 10, IntSerializer.INSTANCE, winningBack);
        }
        obj.endStructure(serialDesc);
    }
}
