/*
 * kotlinx.serialization serializer for DocumentResponse with three optional, nullable fields: Id
 * (int), Title (string) and MinAge (int). deserialize reads elements in whatever order the decoder
 * reports them. It records each one seen as a bit in a mask (1, 2, 4), which goes to the
 * DocumentResponse constructor with the values. serialize writes a field only when it is non-null
 * or the encoder asks for defaults to be written.
 */
package app.core;

import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;

public final class DocumentResponseSerializer implements GeneratedSerializer {
    public static final DocumentResponseSerializer INSTANCE = new DocumentResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Each true flag marks its element as optional, so any of the three may be missing from
        // the input.
        PluginGeneratedSerialDescriptor descriptorBase = new PluginGeneratedSerialDescriptor("org.galtalin.personal.impl.data.models.DocumentResponse", INSTANCE, 3);
        descriptorBase.addElement("Id", true);
        descriptorBase.addElement("Title", true);
        descriptorBase.addElement("MinAge", true);
        descriptor = descriptorBase;
    }

    public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this); }


    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Order matches the descriptor's element indices 0, 1 and 2; each serializer is wrapped to
        // accept null.
        return new KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(intSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(intSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // i2 serves both as the loop flag and as the constant 1 in the index comparison below. It
        // drops to 0 when the decoder returns -1, which ends the loop.
        int i2 = 1;
        Integer num4 = null;
        String str3 = null;
        Integer num5 = null;
        int i3 = 0;
        while (i2 != 0) {
            // For example, input with only Title yields index 1 and then -1, so the mask is 2 and
            // num4 and num5 stay null.
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                i2 = 0;
            } else if (decodeElementIndex != 0) {
                if (decodeElementIndex != i2) {
                    if (decodeElementIndex != 2) {
                        // An index other than 0, 1, 2 or -1 is reported through
                        // Logger4.throwUnknownField, and null is returned if that call comes back.
                        Logger4.throwUnknownField(decodeElementIndex);
                        return null;
                    }
                    num5 = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, num5);
                    i3 |= 4;
                } else {
                    str3 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str3);
                    i3 |= 2;
                }
            } else {
                num4 = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, num4);
                i3 |= 1;
            }
        }
        // The structure is closed only after the loop has seen the end marker.
        beginStructure.endStructure(serialDescriptor);
        return new DocumentResponse(i3, num4, str3, num5);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        DocumentResponse value = (DocumentResponse) obj;
        Integer minAge = value.minAge;
        String title = value.title;
        Integer id = value.id;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // A null Id is skipped unless the encoder is set to write defaults. For example, with id
        // null and defaults off, no Id key is written, and decoding that output leaves Id null.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || id != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, id);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || title != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, title);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || minAge != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, minAge);
        }
        beginStructure.endStructure(serialDescriptor);
    }
}
