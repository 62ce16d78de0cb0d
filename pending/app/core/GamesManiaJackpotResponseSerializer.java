package app.core;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;

/**
 * Serializer for GamesManiaJackpotResponse with four optional nullable strings: DY, HY, MY and WY.
 */
public final class GamesManiaJackpotResponseSerializer implements GeneratedSerializer {
    public static final GamesManiaJackpotResponseSerializer INSTANCE;
    private static final DescriptorSchema descriptor;

    static {
        GamesManiaJackpotResponseSerializer gamesManiaJackpotResponseSerializer = new GamesManiaJackpotResponseSerializer();
        INSTANCE = gamesManiaJackpotResponseSerializer;
        PluginDescriptorBase pluginDescriptor = new PluginDescriptorBase("org.galtalin.games_mania.data.models.GamesManiaJackpotResponse", gamesManiaJackpotResponseSerializer, 4);
        pluginDescriptor.addElement("DY", true);
        pluginDescriptor.addElement("HY", true);
        pluginDescriptor.addElement("MY", true);
        pluginDescriptor.addElement("WY", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        NoneValue noneValue = NoneValue.INSTANCE;
        return new KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(noneValue), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(noneValue), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(noneValue), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(noneValue)};
    }

    @Override
    public final Object deserialize(Decoder2 decoder) {
        DescriptorSchema pluginGeneratedDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.decodeStructure(pluginGeneratedDescriptor);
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
                dy = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedDescriptor, 0, NoneValue.INSTANCE, dy);
            } else if (iI == 1) {
                i2 |= 2;
                str = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedDescriptor, 1, NoneValue.INSTANCE, str);
            } else if (iI == 2) {
                str2 = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedDescriptor, 2, NoneValue.INSTANCE, str2);
                i2 |= 4;
            } else {
                if (iI != 3) {
                    Logger4.throwUnknownField(iI);
                    // An index outside 0..3 stops decoding and returns null.
                    return null;
                }
                str3 = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedDescriptor, 3, NoneValue.INSTANCE, str3);
                i2 |= 8;
            }
        }
        compositeDecoderBeginStructure.endStructure(pluginGeneratedDescriptor);
        return new GamesManiaJackpotResponse(i2, dy, str, str2, str3);
    }

    @Override
    public final DescriptorSchema getDescriptor() {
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
        DescriptorSchema pluginGeneratedDescriptor = descriptor;
        ValueWriter compositeEncoderA = encoder.beginStructure(pluginGeneratedDescriptor);
        // Written in descriptor order dy, hy, my, wy. A null field is left out unless the encoder
        // writes defaults.
        if (compositeEncoderA.shouldWriteDefault(pluginGeneratedDescriptor) || str4 != null) {
            compositeEncoderA.writeObjectField(pluginGeneratedDescriptor, 0, NoneValue.INSTANCE, str4);
        }
        if (compositeEncoderA.shouldWriteDefault(pluginGeneratedDescriptor) || str3 != null) {
            compositeEncoderA.writeObjectField(pluginGeneratedDescriptor, 1, NoneValue.INSTANCE, str3);
        }
        if (compositeEncoderA.shouldWriteDefault(pluginGeneratedDescriptor) || str2 != null) {
            compositeEncoderA.writeObjectField(pluginGeneratedDescriptor, 2, NoneValue.INSTANCE, str2);
        }
        if (compositeEncoderA.shouldWriteDefault(pluginGeneratedDescriptor) || str != null) {
            compositeEncoderA.writeObjectField(pluginGeneratedDescriptor, 3, NoneValue.INSTANCE, str);
        }
        compositeEncoderA.flush(pluginGeneratedDescriptor);
    }
}
