package app.core;

import kotlin.Lazy;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;

public final class FormFieldErrorSerializer implements GeneratedSerializer {
    private static final DescriptorSchema descriptor;
    public static final FormFieldErrorSerializer INSTANCE = new FormFieldErrorSerializer();

    static {
        // Two elements, both marked optional, so either may be missing from the input.
        PluginDescriptorBase pluginDescriptorBase = new PluginDescriptorBase("org.galtalin.registration.impl.data.models.register_responses.FormFieldErrorResponse", INSTANCE, 2);
        pluginDescriptorBase.addElement("Key", true);
        pluginDescriptorBase.addElement("Error", true);
        descriptor = pluginDescriptorBase;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Both children are nullable: the key uses the holder's lazily built serializer and the
        // error uses NoneValue.
        return new KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable((KSerializer) SerializableHolder.childSerializers[0].getValue()), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(NoneValue.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder2 decoder) {
        DescriptorSchema descriptor2 = getDescriptor();
        boolean z = true;
        CompositeDecoder compositeDecoder = decoder.decodeStructure(descriptor2);
        Lazy[] lazyArr = SerializableHolder.childSerializers;
        RegistrationFieldKey registrationFieldKey = null;
        int i = 0;
        String str = null;
        while (z) {
            int index = compositeDecoder.nextElementIndex(descriptor2);
            // -1 ends the structure. The bitmask i records which fields were read, bit 1 for Key
            // and bit 2 for Error, so the holder can tell absent from explicit null.
            if (index == -1) {
                z = false;
            } else if (index == 0) {
                registrationFieldKey = (RegistrationFieldKey) compositeDecoder.decodeNullableElement(descriptor2, 0, (KSerializer) lazyArr[0].getValue(), registrationFieldKey);
                i |= 1;
            } else {
                // An index outside 0 and 1 is reported and null is returned without calling
                // endStructure.
                if (index != 1) {
                    Logger4.throwUnknownField(index);
                    return null;
                }
                str = (String) compositeDecoder.decodeNullableElement(descriptor2, 1, NoneValue.INSTANCE, str);
                i |= 2;
            }
        }
        compositeDecoder.endStructure(descriptor2);
        return new SerializableHolder(i, registrationFieldKey, str);
    }

    @Override
    public final DescriptorSchema getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SerializableHolder serializableHolder = (SerializableHolder) obj;
        String str = serializableHolder.name;
        RegistrationFieldKey registrationFieldKey = serializableHolder.payload;
        DescriptorSchema descriptor2 = getDescriptor();
        ValueWriter valueWriter = encoder.beginStructure(descriptor2);
        Lazy[] lazyArr = SerializableHolder.childSerializers;
        // A null field is skipped unless the encoder is set to write defaults.
        if (valueWriter.shouldWriteDefault(descriptor2) || registrationFieldKey != null) {
            valueWriter.writeObjectField(descriptor2, 0, (KSerializer) lazyArr[0].getValue(), registrationFieldKey);
        }
        if (valueWriter.shouldWriteDefault(descriptor2) || str != null) {
            valueWriter.writeObjectField(descriptor2, 1, NoneValue.INSTANCE, str);
        }
        valueWriter.flush(descriptor2);
    }
}
