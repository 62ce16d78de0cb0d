/*
 * Serializes and deserializes BonusResponse through kotlinx.serialization as a structure of three
 * optional, nullable elements: amount (Double), currency (String) and wager (Integer), at indices
 * 0, 1 and 2. A static block builds the one shared descriptor and INSTANCE before any call can use
 * them. childSerializers, deserialize and serialize all rely on those same indices. Decoding
 * records which elements arrived in a bitmask that is handed to the BonusResponse constructor.
 */
package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class BonusResponseSerializer implements GeneratedSerializer {
    public static final BonusResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        BonusResponseSerializer bonusResponseSerializer = new BonusResponseSerializer();
        INSTANCE = bonusResponseSerializer;
        // The true flag on each addElement marks the element optional, so input may leave it out
        // without a missing-field error.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.evvelio.bonuses.data.model.response.BonusResponse", bonusResponseSerializer, 3);
        serialDescriptor.addElement("amount", true);
        serialDescriptor.addElement("currency", true);
        serialDescriptor.addElement("wager", true);
        descriptor = serialDescriptor;
    }

    public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this); }


    @Override
    public final KSerializer[] childSerializers() {
        // Order must match the descriptor indices: each entry is the nullable serializer for the
        // element at that position.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        boolean z = true;
        String str = null;
        Double d = null;
        Integer num = null;
        // i2 collects one bit per element read: 1 for amount, 2 for currency, 4 for wager. For
        // input holding only amount and wager it ends as 5.
        int i2 = 0;
        while (z) {
            // Elements can arrive in any order. -1, the decoder's done marker, ends the loop, and
            // any other index outside 0 to 2 goes to Logger4.throwUnknownField.
            int i3 = composite.decodeElementIndex(serialDescriptor);
            if (i3 != -1) {
                if (i3 != 0) {
                    if (i3 != 1) {
                        if (i3 != 2) {
                            Logger4.throwUnknownField(i3);
                            return null;
                        }
                        // A repeated key is decoded again, and the later value replaces the
                        // earlier one.
                        num = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, num);
                        i2 |= 4;
                    } else {
                        str = (String) composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str);
                        i2 |= 2;
                    }
                } else {
                    d = (Double) composite.decodeNullableSerializableElement(serialDescriptor, 0, DoubleSerializer.INSTANCE, d);
                    i2 |= 1;
                }
            } else {
                z = false;
            }
        }
        composite.endStructure(serialDescriptor);
        return new BonusResponse(i2, d, str, num);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        BonusResponse response = (BonusResponse) obj;
        // getClass() throws a NullPointerException on a null object before any encoding begins.
        response.getClass();
        Integer num = response.wager;
        String str = response.currency;
        Double d = response.amount;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // A null element is skipped unless the format asks for defaults to be written, so an
        // all-null response encodes as an empty structure by default.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || d != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 0, DoubleSerializer.INSTANCE, d);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || str != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || num != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, num);
        }
        composite.endStructure(serialDescriptor);
    }
}
