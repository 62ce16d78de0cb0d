/*
 * kotlinx.serialization serializer for SerializableHolder, a form-field error with two nullable
 * elements: "Key" holds a RegistrationFieldKey and "Error" holds a String. Decoding reads the
 * elements in any order, keeps a bitmask of which were seen, and passes the mask to the holder's
 * constructor. Encoding skips a null element unless the format asks for defaults to be written.
 * The element indices 0 and 1 must stay aligned across the descriptor, childSerializers,
 * deserialize and serialize.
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

public final class FormFieldErrorSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    public static final FormFieldErrorSerializer INSTANCE = new FormFieldErrorSerializer();

    static {
        // The last argument, 2, is the element count and must match the two addElement calls
        // below.
        PluginGeneratedSerialDescriptor pluginDescriptorBase = new PluginGeneratedSerialDescriptor("org.galtalin.registration.impl.data.models.register_responses.FormFieldErrorResponse", INSTANCE, 2);
        // true marks the element optional, so input may omit it; the field then stays null and its
        // mask bit stays clear.
        pluginDescriptorBase.addElement("Key", true);
        pluginDescriptorBase.addElement("Error", true);
        descriptor = pluginDescriptorBase;
    }

    public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this); }


    @Override
    public final KSerializer[] childSerializers() {
        // The key's serializer comes from the holder's lazy child serializer at index 0, and both
        // entries are wrapped to accept null.
        return new KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable((KSerializer) SerializableHolder.childSerializers[0].getValue()), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        boolean z = true;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
        Lazy[] lazyArr = SerializableHolder.childSerializers;
        RegistrationFieldKey registrationFieldKey = null;
        int i = 0;
        String str = null;
        while (z) {
            // -1 is CompositeDecoder's end-of-structure signal, and it ends the loop.
            int index = compositeDecoder.decodeElementIndex(descriptor2);
            if (index == -1) {
                z = false;
            } else if (index == 0) {
                // The value decoded so far is passed as the previous value in case the element
                // appears more than once.
                registrationFieldKey = (RegistrationFieldKey) compositeDecoder.decodeNullableSerializableElement(descriptor2, 0, (KSerializer) lazyArr[0].getValue(), registrationFieldKey);
                // Bit 1 records Key and bit 2 records Error. Input with only Error gives i = 2.
                i |= 1;
            } else {
                if (index != 1) {
                    // Any index other than 0 or 1 is an unknown field and is reported through
                    // Logger4.
                    Logger4.throwUnknownField(index);
                    return null;
                }
                str = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, str);
                i |= 2;
            }
        }
        // endStructure must follow the loop so the decoder can finish the structure.
        compositeDecoder.endStructure(descriptor2);
        return new SerializableHolder(i, registrationFieldKey, str);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SerializableHolder serializableHolder = (SerializableHolder) obj;
        String str = serializableHolder.name;
        // payload is written as "Key" (index 0) and name as "Error" (index 1).
        RegistrationFieldKey registrationFieldKey = serializableHolder.payload;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder valueWriter = encoder.beginStructure(descriptor2);
        Lazy[] lazyArr = SerializableHolder.childSerializers;
        // With default settings a null key is left out, so { key = null, error = "x" } writes only
        // "Error".
        if (valueWriter.shouldEncodeElementDefault(descriptor2, 0) || registrationFieldKey != null) {
            valueWriter.encodeNullableSerializableElement(descriptor2, 0, (KSerializer) lazyArr[0].getValue(), registrationFieldKey);
        }
        if (valueWriter.shouldEncodeElementDefault(descriptor2, 1) || str != null) {
            valueWriter.encodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, str);
        }
        valueWriter.endStructure(descriptor2);
    }
}
