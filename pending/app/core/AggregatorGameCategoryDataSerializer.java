/*
 * Reads and writes the nine-element category record for kotlinx.serialization. A descriptor is
 * built once and lists the element names. childSerializers gives one nullable serializer per
 * element, in the same index order. deserialize loops over element indices, collecting values and
 * a presence mask, and serialize writes the elements in index order. Every element is optional and
 * nullable, so an absent key leaves its local null.
 */
package app.core;

import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class AggregatorGameCategoryDataSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    /**
     * This is the shared stateless instance. The static block below passes it to the descriptor as
     * its owning serializer, and declaration order makes sure it is assigned before that block
     * runs.
     */
    public static final AggregatorGameCategoryDataSerializer INSTANCE = new AggregatorGameCategoryDataSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Nine is the element count and must equal the number of addElement calls. The string is
        // the serial name the format sees for this type.
        PluginGeneratedSerialDescriptor serialClassDescImpl = new PluginGeneratedSerialDescriptor("com.evvelio.aggregator.impl.core.data.models.AggregatorGameCategoryData", INSTANCE, 9);
        // The true flag marks each element optional, so input may omit any of them. The order of
        // these calls fixes indices 0 to 8, which the decode switch and the encode calls rely on.
        serialClassDescImpl.addElement("id", true);
        serialClassDescImpl.addElement("name", true);
        serialClassDescImpl.addElement("img", true);
        serialClassDescImpl.addElement("sort", true);
        serialClassDescImpl.addElement("partType", true);
        serialClassDescImpl.addElement("gameId", true);
        serialClassDescImpl.addElement("productId", true);
        serialClassDescImpl.addElement("needTransfer", true);
        serialClassDescImpl.addElement("gamesCount", true);
        descriptor = serialClassDescImpl;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final FieldSerializer[] childSerializers() {
        // Each serializer's array position must match its element index. id, sort, partType,
        // gameId and productId take a long, name and img a string, needTransfer a boolean and
        // gamesCount an int, and each is wrapped to accept null.
        LongFieldSerializer longSerializer = LongFieldSerializer.INSTANCE;
        FieldSerializer nullableLong = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(longSerializer);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new FieldSerializer[]{nullableLong, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(longSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(longSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(longSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(longSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(BooleanFieldSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(IntFieldSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder structure = decoder.beginStructure(serialDescriptor);
        boolean decoding = true;
        Integer gamesCount = null;
        Long id = null;
        String name = null;
        String img = null;
        Long sort = null;
        Long partType = null;
        Long gameId = null;
        Long productId = null;
        Boolean needTransfer = null;
        // Bit n is set once element n has been read. For input holding only id and gamesCount, the
        // mask ends as 1 | 256 = 257, and it is handed to the data constructor along with the
        // values.
        int mask = 0;
        while (decoding) {
            // The decoder returns the index of the next element found, in whatever order the input
            // holds them.
            int index = structure.decodeElementIndex(serialDescriptor);
            switch (index) {
                // -1 is the decoder's signal that no elements remain, which ends the loop.
                case -1:
                    decoding = false;
                    continue;
                case 0:
                    // The current value is passed back in. If a key repeats, the later read
                    // replaces the earlier one and the mask bit simply stays set.
                    id = (Long) structure.decodeNullableSerializableElement(serialDescriptor, 0, LongFieldSerializer.INSTANCE, id);
                    mask |= 1;
                    continue;
                case 1:
                    name = (String) structure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, name);
                    mask |= 2;
                    continue;
                case 2:
                    img = (String) structure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, img);
                    mask |= 4;
                    continue;
                case 3:
                    sort = (Long) structure.decodeNullableSerializableElement(serialDescriptor, 3, LongFieldSerializer.INSTANCE, sort);
                    mask |= 8;
                    continue;
                case 4:
                    partType = (Long) structure.decodeNullableSerializableElement(serialDescriptor, 4, LongFieldSerializer.INSTANCE, partType);
                    mask |= 16;
                    continue;
                case 5:
                    gameId = (Long) structure.decodeNullableSerializableElement(serialDescriptor, 5, LongFieldSerializer.INSTANCE, gameId);
                    mask |= 32;
                    continue;
                case 6:
                    productId = (Long) structure.decodeNullableSerializableElement(serialDescriptor, 6, LongFieldSerializer.INSTANCE, productId);
                    mask |= 64;
                    continue;
                case 7:
                    needTransfer = (Boolean) structure.decodeNullableSerializableElement(serialDescriptor, 7, BooleanFieldSerializer.INSTANCE, needTransfer);
                    mask |= 128;
                    continue;
                case 8:
                    gamesCount = (Integer) structure.decodeNullableSerializableElement(serialDescriptor, 8, IntFieldSerializer.INSTANCE, gamesCount);
                    mask |= 256;
                    continue;
                default:
                    // Any index outside 0 to 8 is handed to throwUnknownField.
                    SerializationErrors.throwUnknownField(index);
                    return null;
            }
        }
        // endStructure runs only after the done signal, so the decoder has consumed the whole
        // structure before the object is built.
        structure.endStructure(serialDescriptor);
        return new AggregatorGameCategoryData(mask, id, name, img, sort, partType, gameId, productId, needTransfer, gamesCount);
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        AggregatorGameCategoryData data = (AggregatorGameCategoryData) value;
        // getClass is called only for its side effect: a null value fails here with
        // NullPointerException before any output has begun.
        data.getClass();
        Integer gamesCount = data.gamesCount;
        Boolean needTransfer = data.needTransfer;
        Long productId = data.productId;
        Long gameId = data.gameId;
        Long partType = data.partType;
        Long sort = data.sort;
        String img = data.img;
        String name = data.name;
        Long id = data.id;
        SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder structure = encoder.beginStructure(serialDescriptor);
        // An element is written when it is non-null, or when the encoder asks for defaults to be
        // written. Under a format that doesn't ask, a null id is left out entirely, and the
        // optional flag lets deserialize read it back as null.
        if (structure.shouldEncodeElementDefault(serialDescriptor, 0) || id != null) {
            structure.encodeNullableSerializableElement(serialDescriptor, 0, LongFieldSerializer.INSTANCE, id);
        }
        if (structure.shouldEncodeElementDefault(serialDescriptor, 1) || name != null) {
            structure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, name);
        }
        if (structure.shouldEncodeElementDefault(serialDescriptor, 2) || img != null) {
            structure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, img);
        }
        if (structure.shouldEncodeElementDefault(serialDescriptor, 3) || sort != null) {
            structure.encodeNullableSerializableElement(serialDescriptor, 3, LongFieldSerializer.INSTANCE, sort);
        }
        if (structure.shouldEncodeElementDefault(serialDescriptor, 4) || partType != null) {
            structure.encodeNullableSerializableElement(serialDescriptor, 4, LongFieldSerializer.INSTANCE, partType);
        }
        if (structure.shouldEncodeElementDefault(serialDescriptor, 5) || gameId != null) {
            structure.encodeNullableSerializableElement(serialDescriptor, 5, LongFieldSerializer.INSTANCE, gameId);
        }
        if (structure.shouldEncodeElementDefault(serialDescriptor, 6) || productId != null) {
            structure.encodeNullableSerializableElement(serialDescriptor, 6, LongFieldSerializer.INSTANCE, productId);
        }
        if (structure.shouldEncodeElementDefault(serialDescriptor, 7) || needTransfer != null) {
            structure.encodeNullableSerializableElement(serialDescriptor, 7, BooleanFieldSerializer.INSTANCE, needTransfer);
        }
        if (structure.shouldEncodeElementDefault(serialDescriptor, 8) || gamesCount != null) {
            structure.encodeNullableSerializableElement(serialDescriptor, 8, IntFieldSerializer.INSTANCE, gamesCount);
        }
        // Closing the structure after all nine checks completes the written object, even when
        // every element was skipped.
        structure.endStructure(serialDescriptor);
    }
}
