package app.core;

import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;

/**
 * Serializer for GamesManiaJackpotResponse with four optional nullable strings: DY, HY, MY and WY.
 */
public final class GamesManiaJackpotResponseSerializer implements GeneratedSerializer {
    public static final GamesManiaJackpotResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        GamesManiaJackpotResponseSerializer gamesManiaJackpotResponseSerializer = new GamesManiaJackpotResponseSerializer();
        INSTANCE = gamesManiaJackpotResponseSerializer;
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("org.galtalin.games_mania.data.models.GamesManiaJackpotResponse", gamesManiaJackpotResponseSerializer, 4);
        pluginDescriptor.addElement("DY", true);
        pluginDescriptor.addElement("HY", true);
        pluginDescriptor.addElement("MY", true);
        pluginDescriptor.addElement("WY", true);
        descriptor = pluginDescriptor;
    }

    public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this); }


    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer noneValue = StringSerializer.INSTANCE;
        return new KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(noneValue), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(noneValue), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(noneValue), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(noneValue)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor pluginGeneratedDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(pluginGeneratedDescriptor);
        String dy = null;
        String str = null;
        String str2 = null;
        String str3 = null;
        boolean z = true;
        // Presence bits are 1 DY, 2 HY, 4 MY and 8 WY. A payload with only DY and WY gives 9.
        int i2 = 0;
        while (z) {
            int iI = compositeDecoderBeginStructure.decodeElementIndex(pluginGeneratedDescriptor);
            if (iI == -1) {
                z = false;
            } else if (iI == 0) {
                i2 |= 1;
                dy = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedDescriptor, 0, StringSerializer.INSTANCE, dy);
            } else if (iI == 1) {
                i2 |= 2;
                str = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedDescriptor, 1, StringSerializer.INSTANCE, str);
            } else if (iI == 2) {
                str2 = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedDescriptor, 2, StringSerializer.INSTANCE, str2);
                i2 |= 4;
            } else {
                if (iI != 3) {
                    Logger4.throwUnknownField(iI);
                    // An index outside 0..3 stops decoding and returns null.
                    return null;
                }
                str3 = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedDescriptor, 3, StringSerializer.INSTANCE, str3);
                i2 |= 8;
            }
        }
        compositeDecoderBeginStructure.endStructure(pluginGeneratedDescriptor);
        return new GamesManiaJackpotResponse(i2, dy, str, str2, str3);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        GamesManiaJackpotResponse value = (GamesManiaJackpotResponse) obj;
        value.getClass();
        String str = value.wy;
        String str2 = value.my;
        String str3 = value.hy;
        String str4 = value.dy;
        SerialDescriptor pluginGeneratedDescriptor = descriptor;
        CompositeEncoder compositeEncoderA = encoder.beginStructure(pluginGeneratedDescriptor);
        // Written in descriptor order dy, hy, my, wy. A null field is left out unless the encoder
        // writes defaults.
        if (compositeEncoderA.shouldEncodeElementDefault(pluginGeneratedDescriptor, 0) || str4 != null) {
            compositeEncoderA.encodeNullableSerializableElement(pluginGeneratedDescriptor, 0, StringSerializer.INSTANCE, str4);
        }
        if (compositeEncoderA.shouldEncodeElementDefault(pluginGeneratedDescriptor, 1) || str3 != null) {
            compositeEncoderA.encodeNullableSerializableElement(pluginGeneratedDescriptor, 1, StringSerializer.INSTANCE, str3);
        }
        if (compositeEncoderA.shouldEncodeElementDefault(pluginGeneratedDescriptor, 2) || str2 != null) {
            compositeEncoderA.encodeNullableSerializableElement(pluginGeneratedDescriptor, 2, StringSerializer.INSTANCE, str2);
        }
        if (compositeEncoderA.shouldEncodeElementDefault(pluginGeneratedDescriptor, 3) || str != null) {
            compositeEncoderA.encodeNullableSerializableElement(pluginGeneratedDescriptor, 3, StringSerializer.INSTANCE, str);
        }
        compositeEncoderA.endStructure(pluginGeneratedDescriptor);
    }
}
