/*
 * Converts GamesManiaJackpotResponse to and from any kotlinx.serialization format as a structure
 * of four optional nullable strings keyed DY, HY, MY and WY. A single shared INSTANCE owns a
 * descriptor that the static block builds once. Indices 0 to 3 follow the order of the addElement
 * calls and must match in childSerializers, deserialize and serialize. deserialize gathers a
 * presence mask and passes it to the response constructor along with the four strings. serialize
 * writes a key only when its value is non-null or when the format asks for defaults.
 */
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

public final class GamesManiaJackpotResponseSerializer implements GeneratedSerializer {
    public static final GamesManiaJackpotResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        GamesManiaJackpotResponseSerializer gamesManiaJackpotResponseSerializer = new GamesManiaJackpotResponseSerializer();
        INSTANCE = gamesManiaJackpotResponseSerializer;
        // The element count of 4 must equal the number of addElement calls below.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("org.galtalin.games_mania.data.models.GamesManiaJackpotResponse", gamesManiaJackpotResponseSerializer, 4);
        // Passing true marks each key optional, so input that lacks it still decodes.
        pluginDescriptor.addElement("DY", true);
        pluginDescriptor.addElement("HY", true);
        pluginDescriptor.addElement("MY", true);
        pluginDescriptor.addElement("WY", true);
        descriptor = pluginDescriptor;
    }

    public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this); }


    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One nullable string serializer per index, in descriptor order.
        return new KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor pluginGeneratedDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(pluginGeneratedDescriptor);
        String dy = null;
        String hy = null;
        String my = null;
        String wy = null;
        boolean reading = true;
        // seen is the presence mask: bit 0 is DY, bit 1 HY, bit 2 MY and bit 3 WY. For example,
        // input with only HY and WY gives 2 | 8 = 10.
        int seen = 0;
        while (reading) {
            int index = composite.decodeElementIndex(pluginGeneratedDescriptor);
            // The loop runs until the decoder reports DECODE_DONE, whatever order the keys arrive
            // in.
            if (index == CompositeDecoder.DECODE_DONE) {
                reading = false;
            } else if (index == 0) {
                seen |= 1;
                // The string decoded so far is passed back in, so the decoder can use it if the
                // same key appears again.
                dy = (String) composite.decodeNullableSerializableElement(pluginGeneratedDescriptor, 0, StringSerializer.INSTANCE, dy);
            } else if (index == 1) {
                seen |= 2;
                hy = (String) composite.decodeNullableSerializableElement(pluginGeneratedDescriptor, 1, StringSerializer.INSTANCE, hy);
            } else if (index == 2) {
                my = (String) composite.decodeNullableSerializableElement(pluginGeneratedDescriptor, 2, StringSerializer.INSTANCE, my);
                seen |= 4;
            } else {
                if (index != 3) {
                    // Any index outside 0 to 3 is reported through Logger4.throwUnknownField, and
                    // decoding goes no further.
                    Logger4.throwUnknownField(index);
                    return null;
                }
                wy = (String) composite.decodeNullableSerializableElement(pluginGeneratedDescriptor, 3, StringSerializer.INSTANCE, wy);
                seen |= 8;
            }
        }
        composite.endStructure(pluginGeneratedDescriptor);
        // The constructor takes the mask first, then DY, HY, MY and WY.
        return new GamesManiaJackpotResponse(seen, dy, hy, my, wy);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        GamesManiaJackpotResponse value = (GamesManiaJackpotResponse) obj;
        value.getClass();
        String wy = value.wy;
        String my = value.my;
        String hy = value.hy;
        String dy = value.dy;
        SerialDescriptor pluginGeneratedDescriptor = descriptor;
        CompositeEncoder writer = encoder.beginStructure(pluginGeneratedDescriptor);
        // For example, with a format that skips defaults, dy null and hy "x" produce output
        // containing only HY.
        if (writer.shouldEncodeElementDefault(pluginGeneratedDescriptor, 0) || dy != null) {
            writer.encodeNullableSerializableElement(pluginGeneratedDescriptor, 0, StringSerializer.INSTANCE, dy);
        }
        if (writer.shouldEncodeElementDefault(pluginGeneratedDescriptor, 1) || hy != null) {
            writer.encodeNullableSerializableElement(pluginGeneratedDescriptor, 1, StringSerializer.INSTANCE, hy);
        }
        if (writer.shouldEncodeElementDefault(pluginGeneratedDescriptor, 2) || my != null) {
            writer.encodeNullableSerializableElement(pluginGeneratedDescriptor, 2, StringSerializer.INSTANCE, my);
        }
        if (writer.shouldEncodeElementDefault(pluginGeneratedDescriptor, 3) || wy != null) {
            writer.encodeNullableSerializableElement(pluginGeneratedDescriptor, 3, StringSerializer.INSTANCE, wy);
        }
        writer.endStructure(pluginGeneratedDescriptor);
    }
}
