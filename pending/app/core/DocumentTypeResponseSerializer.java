/*
 * kotlinx.serialization serializer for DocumentTypeResponse, with three optional nullable
 * elements: Id and MinAge as Int, and Title as String. deserialize accepts elements in any order
 * and records which ones appeared in a bitmask that goes to the model constructor. serialize
 * writes a field only when it is non-null or the encoder asks to encode defaults. One shared
 * INSTANCE owns the descriptor, which the static block builds once.
 */
package app.core;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;

public final class DocumentTypeResponseSerializer implements GeneratedSerializer {
    public static final DocumentTypeResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        DocumentTypeResponseSerializer documentTypeResponseSerializer = new DocumentTypeResponseSerializer();
        INSTANCE = documentTypeResponseSerializer;
        // The true flag marks each element optional, so missing keys are allowed. The order of
        // addElement fixes the indices 0, 1 and 2 used in both directions.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("org.galtalin.registration.impl.data.models.DocumentTypeResponse", documentTypeResponseSerializer, 3);
        pluginDescriptor.addElement("Id", true);
        pluginDescriptor.addElement("Title", true);
        pluginDescriptor.addElement("MinAge", true);
        descriptor = pluginDescriptor;
    }

    public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this); }


    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // This order must match the descriptor: a nullable Int at index 0, a nullable String at
        // index 1 and a nullable Int at index 2.
        return new KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(intSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(intSerializer)};
    }

    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = DocumentTypeResponseSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // decode keeps the loop running. decode2 gains one bit per element seen: 1 for Id, 2 for
        // Title and 4 for MinAge, so input carrying only Title and MinAge gives 6.
        int decode = 1;
        int decode2 = 0;
        Integer num = null;
        String str = null;
        Integer num2 = null;

        while (decode != 0) {
            int index = beginStructure.decodeElementIndex(descriptor);
            // -1 is CompositeDecoder.DECODE_DONE, meaning there are no more elements, and it ends
            // the loop.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            // Any index outside 0 to 2 goes to Logger4.throwUnknownField, and if
                            // that returns, deserialize returns null.
                            Logger4.throwUnknownField(index);
                            return null;
                        }
                        // The current value is passed back as the previous value, so a repeated
                        // key replaces the earlier one.
                        num2 = (Integer) beginStructure.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, num2);
                        decode2 |= 4;
                    } else {
                        str = (String) beginStructure.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, str);
                        decode2 |= 2;
                    }
                } else {
                    num = (Integer) beginStructure.decodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, num);
                    decode2 |= 1;
                }
            } else {
                decode = 0;
            }
        }

        beginStructure.endStructure(descriptor);
        // The presence mask and the three values go to the model constructor. Elements never seen
        // are still null here.
        return new DocumentTypeResponse(decode2, num, str, num2);
    }

    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public final void serialize(Encoder encoder, Object obj) {
        DocumentTypeResponse value = (DocumentTypeResponse) obj;
        // Dereferencing value makes a null argument fail here with NullPointerException before any
        // output is written.
        value.getClass();
        Integer seq = value.minAge;
        String value2 = value.title;
        Integer id = value.id;

        SerialDescriptor descriptor = INSTANCE.getDescriptor();
        CompositeEncoder writer = encoder.beginStructure(descriptor);

        // A null field is written only when the encoder requests defaults. Otherwise it is left
        // out of the output.
        if (writer.shouldEncodeElementDefault(descriptor, 0) || id != null) {
            writer.encodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, id);
        }

        if (writer.shouldEncodeElementDefault(descriptor, 1) || value2 != null) {
            writer.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value2);
        }

        if (writer.shouldEncodeElementDefault(descriptor, 2) || seq != null) {
            writer.encodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, seq);
        }

        writer.endStructure(descriptor);
    }
}
