package app.core;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;

public final class RulesResponseSerializer implements GeneratedSerializer {
    public static final RulesResponseSerializer INSTANCE = new RulesResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("org.galtalin.registration.impl.data.models.RulesResponse", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("min", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor ubeaInputPatternSerializer = descriptor;
        CompositeDecoder decoderViewSource = decoder.beginStructure(ubeaInputPatternSerializer);
        Object obj = null;
        boolean loadingApplicationData = true;
        int storageZoneRepository = 0;
        while (loadingApplicationData) {
            // -1 means no more elements; 0 is "min"; any other index is an unknown field and
            // aborts with null.
            int index = decoderViewSource.decodeElementIndex(ubeaInputPatternSerializer);
            if (index == -1) {
                loadingApplicationData = false;
            } else if (index == 0) {
                obj = decoderViewSource.decodeNullableSerializableElement(ubeaInputPatternSerializer, 0, IntSerializer.INSTANCE, obj);
                // Bit 0 of the mask records that "min" was present, so the constructor can tell an
                // absent value from an explicit null.
                storageZoneRepository |= 1;
            } else {
                Logger4.throwUnknownField(index);
                return null;
            }
        }
        decoderViewSource.endStructure(ubeaInputPatternSerializer);
        return new RulesResponse(storageZoneRepository, (Integer) obj);
    }

    @Override
    public final void serialize(Encoder ext, Object value) {
        RulesResponse rulesResponse = (RulesResponse) value;
        Integer min = rulesResponse.min;
        SerialDescriptor ubeaInputPatternSerializer = descriptor;
        CompositeEncoder valueSource = ext.beginStructure(ubeaInputPatternSerializer);
        // A null min is written only when the format asks for defaults; otherwise it is left out.
        if (valueSource.shouldEncodeElementDefault(ubeaInputPatternSerializer, 0) || min != null) {
            valueSource.encodeNullableSerializableElement(ubeaInputPatternSerializer, 0, IntSerializer.INSTANCE, min);
        }
        valueSource.endStructure(ubeaInputPatternSerializer);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this); }


    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
    }
}
