/*
 * Converts between ServerPayloadParams and a two-element structure with kotlinx.serialization: a
 * nullable id handled by BonusIdSerializer and a nullable name handled by StringSerializer. The
 * static descriptor marks both elements optional. deserialize therefore starts each field at null
 * and records in a bit mask which fields arrived. serialize leaves out a null field unless the
 * encoder asks for defaults. The element order (0 id, 1 name) is fixed by the descriptor and must
 * match in childSerializers, the decode loop and the encode calls.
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

public final class BonusCategoryResponseSerializer implements GeneratedSerializer {
    public static final BonusCategoryResponseSerializer INSTANCE = new BonusCategoryResponseSerializer();
    /**
     * Built once in the static block and returned by getDescriptor, so every encode and decode
     * uses the same element indices.
     */
    private static final SerialDescriptor descriptor;

    public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this); }


    @Override
    public final KSerializer[] childSerializers() {
        // Entries follow descriptor index order. Each one is wrapped as nullable because either
        // field may be absent or explicitly null.
        return new KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(BonusIdSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder reader = decoder.beginStructure(descriptor2);
        boolean reading = true;
        // Bit 0 is set when id was read and bit 1 when name was read. For example, input carrying
        // only name yields mask 2, which goes to the ServerPayloadParams constructor with id still
        // null.
        int mask = 0;
        Long id = null;
        String name = null;
        while (reading) {
            // An index of -1 means the decoder has no more elements, which ends the loop.
            int index = reader.decodeElementIndex(descriptor2);
            if (index != -1) {
                if (index == 0) {
                    // The value read so far is passed as the previous value, so a repeated id key
                    // is decoded again over it.
                    id = (Long) reader.decodeNullableSerializableElement(descriptor2, 0, BonusIdSerializer.INSTANCE, id);
                    mask |= 1;
                } else if (index != 1) {
                    // Any index other than 0 or 1 is passed to Logger4.throwUnknownField. The null
                    // return runs only if that call comes back.
                    Logger4.throwUnknownField(index);
                    return null;
                } else {
                    name = (String) reader.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, name);
                    mask |= 2;
                }
            } else {
                reading = false;
            }
        }
        // endStructure closes the structure opened by beginStructure. The object is built only
        // after the decoder has been closed.
        reader.endStructure(descriptor2);
        return new ServerPayloadParams(mask, id, name);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ServerPayloadParams self = (ServerPayloadParams) value;
        self.getClass();
        String name = self.name;
        Long id = self.id;
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder writer = encoder.beginStructure(descriptor2);
        // A non-null id is always written. A null id is written only when
        // shouldEncodeElementDefault reports true for index 0.
        if (writer.shouldEncodeElementDefault(descriptor2, 0) || id != null) {
            writer.encodeNullableSerializableElement(descriptor2, 0, BonusIdSerializer.INSTANCE, id);
        }
        if (writer.shouldEncodeElementDefault(descriptor2, 1) || name != null) {
            writer.encodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, name);
        }
        writer.endStructure(descriptor2);
    }

    static {
        // The descriptor has two elements, each added with optional set to true, which is what
        // lets a decoded payload omit either one.
        PluginGeneratedSerialDescriptor pluginClassDesc = new PluginGeneratedSerialDescriptor("com.evvelio.bonuses.data.model.response.BonusCategoryResponse", INSTANCE, 2);
        pluginClassDesc.addElement("id", true);
        pluginClassDesc.addElement("name", true);
        descriptor = pluginClassDesc;
    }
}
