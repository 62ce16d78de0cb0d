package app.core;

import kotlin.Lazy;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import java.util.List;

/**
 * Serializer for EasternNightsCurrentWinRequest with four nullable elements: a long, an int, a
 * string and a list.
 */
public final class EasternNightsCurrentWinRequestSerializer implements GeneratedSerializer {
    public static final EasternNightsCurrentWinRequestSerializer INSTANCE = new EasternNightsCurrentWinRequestSerializer();
    private static final DescriptorSchema descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazyArr = EasternNightsCurrentWinRequest.childSerializers;
        // The list serializer comes from a lazily resolved table at index 3; the order must match
        // the descriptor indices.
        return new KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(LongValueSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(IntValueSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(NoneValue.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable((KSerializer) lazyArr[3].getValue())};
    }

    @Override
    public final DescriptorSchema getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        EasternNightsCurrentWinRequest value = (EasternNightsCurrentWinRequest) obj;
        DescriptorSchema serialDesc = descriptor;
        ValueWriter output = encoder.beginStructure(serialDesc);
        Lazy[] lazyArr = EasternNightsCurrentWinRequest.childSerializers;
        // Null fields are written only when the output is set to write defaults.
        if (output.shouldWriteDefault(serialDesc) || value.ui != null) {
            output.writeObjectField(serialDesc, 0, LongValueSerializer.INSTANCE, value.ui);
        }
        if (output.shouldWriteDefault(serialDesc) || value.an != null) {
            output.writeObjectField(serialDesc, 1, IntValueSerializer.INSTANCE, value.an);
        }
        if (output.shouldWriteDefault(serialDesc) || value.lg != null) {
            output.writeObjectField(serialDesc, 2, NoneValue.INSTANCE, value.lg);
        }
        if (output.shouldWriteDefault(serialDesc) || value.vu != null) {
            output.writeObjectField(serialDesc, 3, (KSerializer) lazyArr[3].getValue(), value.vu);
        }
        output.flush(serialDesc);
    }

    @Override
    public final Object deserialize(Decoder2 decoder) {
        DescriptorSchema serialDesc = descriptor;
        CompositeDecoder decoder2 = decoder.decodeStructure(serialDesc);
        Lazy[] lazyArr = EasternNightsCurrentWinRequest.childSerializers;
        // Presence mask, with bits 1, 2, 4 and 8 for elements 0 to 3; for example, a value of 9
        // means UI and VU were read.
        int i = 0;
        boolean z = true;
        Long l = null;
        Integer num = null;
        String str = null;
        List list = null;
        while (z) {
            int i2 = decoder2.decodeElementIndex(serialDesc);
            // -1 ends the element loop.
            if (i2 == -1) {
                z = false;
            } else if (i2 == 0) {
                l = (Long) decoder2.decodeNullableElement(serialDesc, 0, LongValueSerializer.INSTANCE, l);
                i |= 1;
            } else if (i2 == 1) {
                num = (Integer) decoder2.decodeNullableElement(serialDesc, 1, IntValueSerializer.INSTANCE, num);
                i |= 2;
            } else if (i2 == 2) {
                str = (String) decoder2.decodeNullableElement(serialDesc, 2, NoneValue.INSTANCE, str);
                i |= 4;
            } else if (i2 == 3) {
                list = (List) decoder2.decodeNullableElement(serialDesc, 3, (KSerializer) lazyArr[3].getValue(), list);
                i |= 8;
            } else {
                // An unknown index is reported and decoding stops with null, skipping
                // endStructure.
                Logger4.throwUnknownField(i2);
                return null;
            }
        }
        decoder2.endStructure(serialDesc);
        return new EasternNightsCurrentWinRequest(i, l, num, str, list);
    }

    static {
        // Element names are the short upper-case keys used on the wire; all are optional.
        PluginDescriptorBase pluginDescriptor = new PluginDescriptorBase("com.evvelio.eastern_nights.data.models.requests.EasternNightsCurrentWinRequest", INSTANCE, 4);
        pluginDescriptor.addElement("UI", true);
        pluginDescriptor.addElement("AN", true);
        pluginDescriptor.addElement("LG", true);
        pluginDescriptor.addElement("VU", true);
        descriptor = pluginDescriptor;
    }
}
