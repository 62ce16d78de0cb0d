/*
 * Serializes and deserializes BlockGameResponse with kotlinx.serialization as a structure with one
 * optional, nullable element, "items", at index 0. The descriptor and the singleton are built
 * together in the static block. Both directions take the list's element serializer from
 * BlockGameResponse's lazy array, so element handling is defined there. Deserializing records in a
 * bit mask whether the element was seen and passes that mask to the constructor with the list.
 */
package app.core;

import kotlin.Lazy;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import java.util.List;

public final class BlockGameResponseSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    /**
     * Created in the static block, which also passes it to the descriptor as its owning
     * serializer.
     */
    public static final BlockGameResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        BlockGameResponse self = (BlockGameResponse) value;
        self.getClass();
        List list = self.items;
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        Lazy[] lazySerializers = BlockGameResponse.lazyChildSerializers;
        // A null list is left out unless the format asks to encode defaults; a non-null list is
        // always written.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || list != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, (kotlinx.serialization.KSerializer) lazySerializers[0].getValue(), list);
        }
        output.endStructure(serialDesc);
    }

    public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this); }


    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        // Wrapped as nullable so it matches the element written and read with the nullable element
        // calls.
        return new kotlinx.serialization.KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable((kotlinx.serialization.KSerializer) BlockGameResponse.lazyChildSerializers[0].getValue())};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        BlockGameResponseSerializer blockGameResponseSerializer = new BlockGameResponseSerializer();
        INSTANCE = blockGameResponseSerializer;
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.evvelio.aggregator.impl.tournaments.data.models.BlockGameResponse", blockGameResponseSerializer, 1);
        // The true flag marks the element optional, so input without "items" still decodes,
        // leaving the list null and the mask 0.
        pluginDescriptor.addElement("items", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder composite = decoder.beginStructure(serialDesc);
        Lazy[] lazySerializers = BlockGameResponse.lazyChildSerializers;
        List list = null;
        boolean z = true;
        // Bit mask of decoded elements; bit 0 is set once "items" has been read.
        int i = 0;
        while (z) {
            int iIndex = composite.decodeElementIndex(serialDesc);
            // -1 is the decoder's end-of-structure value, which ends the loop.
            if (iIndex == -1) {
                z = false;
            } else {
                if (iIndex != 0) {
                    // Any index other than 0 is reported through unknownField, and the method
                    // returns null without ending the structure.
                    SerializationErrors.unknownField(iIndex);
                    return null;
                }
                // The list read so far is passed as the previous value, so a repeated key is
                // decoded with the earlier list available to the decoder.
                list = (List) composite.decodeNullableSerializableElement(serialDesc, 0, (kotlinx.serialization.KSerializer) lazySerializers[0].getValue(), list);
                i = 1;
            }
        }
        composite.endStructure(serialDesc);
        return new BlockGameResponse(i, list);
    }
}
