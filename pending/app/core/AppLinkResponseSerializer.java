/*
 * Serializes and deserializes AppLinkResponse as a kotlinx.serialization structure with a single
 * nullable element, data, whose content is handled by DataResponseSerializer. The static
 * initializer creates the shared INSTANCE and builds the one-element descriptor. Both deserialize
 * and serialize work against that descriptor, reading or writing element 0 between beginStructure
 * and endStructure.
 */
package app.core;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;

public final class AppLinkResponseSerializer implements GeneratedSerializer {
    public static final AppLinkResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this); }


    @Override
    public KSerializer[] childSerializers() {
        // Element 0 is wrapped as nullable, so a null data value is accepted when encoding and
        // when decoding.
        return new KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(DataResponseSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder c = decoder.beginStructure(serialDesc);
        boolean decoding = true;
        DataResponse data = null;
        // Bitmask of the elements seen. Bit 0 is set once data is read and is passed to the
        // AppLinkResponse constructor, so input without a data key gives mask 0.
        int i = 0;

        while (decoding) {
            int index = c.decodeElementIndex(serialDesc);
            // -1 is the decoder's end-of-structure signal, which ends the loop.
            if (index == -1) {
                decoding = false;

            } else if (index == 0) {
                data = (DataResponse) c
                        .decodeNullableSerializableElement(serialDesc, 0, DataResponseSerializer.INSTANCE, data);
                i |= 1;

            } else {
                // Any index other than 0 is reported through SerializationFailures.unknownField
                // instead of being skipped.
                SerializationFailures.unknownField(index);
                return null;
            }
        }

        c.endStructure(serialDesc);
        return new AppLinkResponse(i, data);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        AppLinkResponse value = (AppLinkResponse) obj;
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        output.encodeNullableSerializableElement(serialDesc, 0, DataResponseSerializer.INSTANCE, value.data);
        output.endStructure(serialDesc);
    }

    public AppLinkResponseSerializer() {
    }

    static {
        AppLinkResponseSerializer serializer = new AppLinkResponseSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.evvelio.account.data.models.AppLinkResponse", serializer, 1);
        // false marks data as a required element in the descriptor.
        serialDesc.addElement("data", false);
        descriptor = serialDesc;
    }
}
