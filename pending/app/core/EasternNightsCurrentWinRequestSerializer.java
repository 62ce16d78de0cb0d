/*
 * Converts a request model of four nullable fields to and from kotlinx.serialization formats,
 * under the wire keys UI, AN, LG and VU. The descriptor built in the static block fixes each
 * field's index. childSerializers, serialize and deserialize all use that index order, so a change
 * to one must be made in all of them. Encoding skips null fields unless the format wants defaults.
 * Decoding records the indices it saw in a bitmask, which it hands to the model's constructor.
 */
package app.core;

import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.Lazy;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import java.util.List;

public final class EasternNightsCurrentWinRequestSerializer implements GeneratedSerializer {
    public static final EasternNightsCurrentWinRequestSerializer INSTANCE = new EasternNightsCurrentWinRequestSerializer();
    private static final SerialDescriptor descriptor;

    public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this); }


    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazyArr = EasternNightsCurrentWinRequest.childSerializers;
        // The order here must match descriptor indices 0 to 3. Index 3 takes its list serializer
        // lazily from the model's shared array, and every entry is wrapped as nullable.
        return new KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(LongValueSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(IntValueSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable((KSerializer) lazyArr[3].getValue())};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        EasternNightsCurrentWinRequest value = (EasternNightsCurrentWinRequest) obj;
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        Lazy[] lazyArr = EasternNightsCurrentWinRequest.childSerializers;
        // A null field is written only when the format asks for default values; non-null values
        // are always written.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || value.ui != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, LongValueSerializer.INSTANCE, value.ui);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || value.an != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, IntValueSerializer.INSTANCE, value.an);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || value.lg != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, value.lg);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || value.vu != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, (KSerializer) lazyArr[3].getValue(), value.vu);
        }
        output.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder decoder2 = decoder.beginStructure(serialDesc);
        Lazy[] lazyArr = EasternNightsCurrentWinRequest.childSerializers;
        // Bit n is set once index n has been read; the constructor uses it to tell a missing field
        // from an explicit null.
        int i = 0;
        boolean z = true;
        Long l = null;
        Integer num = null;
        String str = null;
        List list = null;
        while (z) {
            // Elements may come in any order; -1 means the structure has no more elements.
            int i2 = decoder2.decodeElementIndex(serialDesc);
            if (i2 == -1) {
                z = false;
            } else if (i2 == 0) {
                // The earlier value is passed back in, so a repeated key gives the decoder what
                // was read before.
                l = (Long) decoder2.decodeNullableSerializableElement(serialDesc, 0, LongValueSerializer.INSTANCE, l);
                i |= 1;
            } else if (i2 == 1) {
                num = (Integer) decoder2.decodeNullableSerializableElement(serialDesc, 1, IntValueSerializer.INSTANCE, num);
                i |= 2;
            } else if (i2 == 2) {
                str = (String) decoder2.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, str);
                i |= 4;
            } else if (i2 == 3) {
                list = (List) decoder2.decodeNullableSerializableElement(serialDesc, 3, (KSerializer) lazyArr[3].getValue(), list);
                i |= 8;
            } else {
                // An index outside 0 to 3 goes to the unknown-field helper, and decoding returns
                // null without ending the structure.
                Logger4.throwUnknownField(i2);
                return null;
            }
        }
        decoder2.endStructure(serialDesc);
        // For example, if only UI and LG were present the mask is 1|4 = 5, and AN and VU stay
        // unset.
        return new EasternNightsCurrentWinRequest(i, l, num, str, list);
    }

    static {
        // The descriptor takes the model's fully qualified serial name and an element count of 4,
        // which must match the addElement calls below.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.evvelio.eastern_nights.data.models.requests.EasternNightsCurrentWinRequest", INSTANCE, 4);
        // Passing true marks each key optional, so input that lacks it still decodes.
        pluginDescriptor.addElement("UI", true);
        pluginDescriptor.addElement("AN", true);
        pluginDescriptor.addElement("LG", true);
        pluginDescriptor.addElement("VU", true);
        descriptor = pluginDescriptor;
    }
}
