/*
 * Converts BlockRuleResponse to and from a kotlinx.serialization format using a three-element
 * descriptor: items at index 0, mediaValue at 1 and title at 2, all optional. deserialize takes
 * elements in whatever order the decoder yields them and records which arrived in a bitmask.
 * serialize writes only non-null fields unless the format asks for defaults. Every method takes
 * the items serializer lazily from BlockRuleResponse.serializers[0], so the model class must keep
 * that array entry aligned with index 0.
 */
package app.core;

import kotlin.Lazy;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import java.util.List;

public final class BlockRuleResponseSerializer implements GeneratedSerializer {
    /**
     * Shared stateless instance, assigned in the static block before the descriptor that
     * references it is built.
     */
    public static final BlockRuleResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        BlockRuleResponseSerializer blockRuleResponseSerializer = new BlockRuleResponseSerializer();
        INSTANCE = blockRuleResponseSerializer;
        PluginGeneratedSerialDescriptor pluginDescriptorBase = new PluginGeneratedSerialDescriptor("com.evvelio.aggregator.impl.tournaments.data.models.BlockRuleResponse", blockRuleResponseSerializer, 3);
        // The true flag marks each element optional, so input lacking it still decodes; the order
        // of these calls fixes the indices used below.
        pluginDescriptorBase.addElement("items", true);
        pluginDescriptorBase.addElement("mediaValue", true);
        pluginDescriptorBase.addElement("title", true);
        descriptor = pluginDescriptorBase;
    }

    @Override
    public final ElementSerializer[] childSerializers() {
        Lazy[] serializers = BlockRuleResponse.serializers;
        StringSerializer noneValue = StringSerializer.INSTANCE;
        // Array order must match the descriptor indices, and all three are nullable, so an
        // explicit null in the input is accepted.
        return new ElementSerializer[]{SerialHelpers.nullable((ElementSerializer) serializers[0].getValue()), SerialHelpers.nullable(noneValue), SerialHelpers.nullable(noneValue)};
    }

    @Override
    public final Object deserialize(Decoder decoder2) {
        int decodeElementIndex;
        SerialDescriptor descriptorSchema = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder beginStructure = decoder2.beginStructure(descriptorSchema);
        Lazy[] serializers = BlockRuleResponse.serializers;
        String str = null;
        String str2 = null;
        List list = null;
        // Presence bits are 1 for items, 2 for mediaValue and 4 for title; input holding only
        // title gives a mask of 4, input holding all three gives 7.
        int i = 0;
        boolean z = true;
        while (z) {
            // A return of -1 means no more elements and ends the loop; every other index is
            // matched to its field.
            decodeElementIndex = beginStructure.decodeElementIndex(descriptorSchema);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex != 2) {
                            // Any index outside 0 to 2 is handed to throwUnknownField.
                            Logger4.throwUnknownField(decodeElementIndex);
                            return null;
                        }
                        str2 = (String) beginStructure.decodeNullableSerializableElement(descriptorSchema, 2, StringSerializer.INSTANCE, str2);
                        i |= 4;
                    } else {
                        str = (String) beginStructure.decodeNullableSerializableElement(descriptorSchema, 1, StringSerializer.INSTANCE, str);
                        i |= 2;
                    }
                } else {
                    list = (List) beginStructure.decodeNullableSerializableElement(descriptorSchema, 0, (ElementSerializer) serializers[0].getValue(), list);
                    i |= 1;
                }
            } else {
                z = false;
            }
        }
        beginStructure.endStructure(descriptorSchema);
        // Here str holds mediaValue and str2 holds title, the reverse of the local names in
        // serialize; the constructor receives mask, mediaValue, title and items in that order.
        return new BlockRuleResponse(i, str, str2, list);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
        BlockRuleResponse blockRuleResponse = (BlockRuleResponse) obj;
        blockRuleResponse.getClass();
        String str = blockRuleResponse.title;
        String str2 = blockRuleResponse.mediaValue;
        List list = blockRuleResponse.items;
        SerialDescriptor descriptorSchema = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptorSchema);
        Lazy[] serializers = BlockRuleResponse.serializers;
        // A null field is skipped unless the format is set to encode defaults, so by default a
        // response with null items omits that key.
        if (beginStructure.shouldEncodeElementDefault(descriptorSchema, 0) || list != null) {
            beginStructure.encodeNullableSerializableElement(descriptorSchema, 0, (ElementSerializer) serializers[0].getValue(), list);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptorSchema, 1) || str2 != null) {
            beginStructure.encodeNullableSerializableElement(descriptorSchema, 1, StringSerializer.INSTANCE, str2);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptorSchema, 2) || str != null) {
            beginStructure.encodeNullableSerializableElement(descriptorSchema, 2, StringSerializer.INSTANCE, str);
        }
        beginStructure.endStructure(descriptorSchema);
    }
}
