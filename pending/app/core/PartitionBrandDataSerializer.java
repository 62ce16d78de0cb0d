/*
 * Reads and writes PartitionBrandData as a two-element structure through one static descriptor: a
 * nullable long "id" at index 0 and a nullable string "name" at index 1. Decoding accepts the
 * elements in any order and records which ones arrived in a bitmask that goes to the data
 * constructor. Encoding can leave out a null id but always writes name.
 */
package app.core;

import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;

public final class PartitionBrandDataSerializer implements GeneratedSerializer {
    public static final PartitionBrandDataSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is assigned inside this call, so it is already set when the descriptor is built
        // with it as the owner; 2 is the element count.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.evvelio.casino.data.model.response.PartitionBrandData", INSTANCE = new PartitionBrandDataSerializer(), 2);
        // The true flag marks id as optional, so input may omit it, while name is marked required.
        pluginDescriptor.addElement("id", true);
        pluginDescriptor.addElement("name", false);
        descriptor = pluginDescriptor;
    }

    public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this); }


    @Override
    public final KSerializer[] childSerializers() {
        // Both children are nullable wrappers, so either field can carry a null value.
        return new KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder decodeStructure = decoder.beginStructure(serialDescriptor);
        Long l = null;
        boolean z = true;
        int i = 0;
        String str2 = null;
        // Loops until decodeElementIndex returns -1, the end-of-structure value. Each known index
        // decodes its field, passing in the previous value, and sets its bit in i. Example: input
        // holding only name ends with i = 2 and l still null.
        while (z) {
            int decodeElementIndex = decodeStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                l = (Long) decodeStructure.decodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, l);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                str2 = (String) decodeStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str2);
                i |= 2;
            } else {
                Logger4.throwUnknownField(decodeElementIndex);
                return null;
            }
        }
        decodeStructure.endStructure(serialDescriptor);
        return new PartitionBrandData(i, l, str2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PartitionBrandData partitionBrandData = (PartitionBrandData) value;
        partitionBrandData.getClass();
        Long l = partitionBrandData.longValue;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // A null id is skipped unless the format asks for defaults to be encoded; a non-null id is
        // always written.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || l != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, l);
        }
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, partitionBrandData.name);
        beginStructure.endStructure(serialDescriptor);
    }
}
