package app.core;

import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;

public final class PartitionBrandDataSerializer implements GeneratedSerializer {
    public static final PartitionBrandDataSerializer INSTANCE;
    private static final DescriptorSchema descriptor;

    static {
        PluginDescriptorBase pluginDescriptor = new PluginDescriptorBase("com.evvelio.casino.data.model.response.PartitionBrandData", INSTANCE = new PartitionBrandDataSerializer(), 2);
        pluginDescriptor.addElement("", true);
        pluginDescriptor.addElement("name", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(NoneValue.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder2 decoder) {
        DescriptorSchema serialDescriptor = descriptor;
        CompositeDecoder decodeStructure = decoder.decodeStructure(serialDescriptor);
        Long l = null;
        boolean z = true;
        int i = 0;
        String str2 = null;
        while (z) {
            int decodeElementIndex = decodeStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                l = (Long) decodeStructure.decodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, l);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                str2 = (String) decodeStructure.decodeNullableSerializableElement(serialDescriptor, 1, NoneValue.INSTANCE, str2);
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
    public final DescriptorSchema getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder2 encoder, Object value) {
        PartitionBrandData partitionBrandData = (PartitionBrandData) value;
        partitionBrandData.getClass();
        Long l = partitionBrandData.longValue;
        DescriptorSchema serialDescriptor = descriptor;
        ValueWriter beginStructure = encoder.beginStructure(serialDescriptor);
        if (beginStructure.shouldWriteDefault(serialDescriptor) || l != null) {
            beginStructure.writeObjectField(serialDescriptor, 0, LongSerializer.INSTANCE, l);
        }
        beginStructure.writeObjectField(serialDescriptor, 1, NoneValue.INSTANCE, partitionBrandData.name);
        beginStructure.flush(serialDescriptor);
    }
}
