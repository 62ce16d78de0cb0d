package app.core;

public final class AggregatorGameCategoryDataSerializer implements ModelSerializer {
    public static final AggregatorGameCategoryDataSerializer INSTANCE = new AggregatorGameCategoryDataSerializer();
    private static final DescriptorSchema descriptor;

    static {
        PluginDescriptorBase serialClassDescImpl = new PluginDescriptorBase("com.evvelio.aggregator.impl.core.data.models.AggregatorGameCategoryData", INSTANCE, 9);
        serialClassDescImpl.addElement("", true);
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
    public final DescriptorSchema getDescriptor() {
        return descriptor;
    }

    @Override
    public final FieldSerializer[] childSerializers() {
        LongFieldSerializer longSerializer = LongFieldSerializer.INSTANCE;
        FieldSerializer nullableLong = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(longSerializer);
        NoneValue stringSerializer = NoneValue.INSTANCE;
        return new FieldSerializer[]{nullableLong, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(longSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(longSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(longSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(longSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(BooleanFieldSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(IntFieldSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        DescriptorSchema serialDescriptor = descriptor;
        StructureDecoder structure = decoder.beginStructure(serialDescriptor);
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
        int mask = 0;
        while (decoding) {
            int index = structure.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    continue;
                case 0:
                    id = (Long) structure.decodeNullableSerializableElement(serialDescriptor, 0, LongFieldSerializer.INSTANCE, id);
                    mask |= 1;
                    continue;
                case 1:
                    name = (String) structure.decodeNullableSerializableElement(serialDescriptor, 1, NoneValue.INSTANCE, name);
                    mask |= 2;
                    continue;
                case 2:
                    img = (String) structure.decodeNullableSerializableElement(serialDescriptor, 2, NoneValue.INSTANCE, img);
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
                    SerializationErrors.throwUnknownField(index);
                    return null;
            }
        }
        structure.endStructure(serialDescriptor);
        return new AggregatorGameCategoryData(mask, id, name, img, sort, partType, gameId, productId, needTransfer, gamesCount);
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        AggregatorGameCategoryData data = (AggregatorGameCategoryData) value;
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
        DescriptorSchema serialDescriptor = descriptor;
        StructureEncoder structure = encoder.beginStructure(serialDescriptor);
        if (structure.shouldEncodeDefaults(serialDescriptor) || id != null) {
            structure.encodeNullableSerializableElement(serialDescriptor, 0, LongFieldSerializer.INSTANCE, id);
        }
        if (structure.shouldEncodeDefaults(serialDescriptor) || name != null) {
            structure.encodeNullableSerializableElement(serialDescriptor, 1, NoneValue.INSTANCE, name);
        }
        if (structure.shouldEncodeDefaults(serialDescriptor) || img != null) {
            structure.encodeNullableSerializableElement(serialDescriptor, 2, NoneValue.INSTANCE, img);
        }
        if (structure.shouldEncodeDefaults(serialDescriptor) || sort != null) {
            structure.encodeNullableSerializableElement(serialDescriptor, 3, LongFieldSerializer.INSTANCE, sort);
        }
        if (structure.shouldEncodeDefaults(serialDescriptor) || partType != null) {
            structure.encodeNullableSerializableElement(serialDescriptor, 4, LongFieldSerializer.INSTANCE, partType);
        }
        if (structure.shouldEncodeDefaults(serialDescriptor) || gameId != null) {
            structure.encodeNullableSerializableElement(serialDescriptor, 5, LongFieldSerializer.INSTANCE, gameId);
        }
        if (structure.shouldEncodeDefaults(serialDescriptor) || productId != null) {
            structure.encodeNullableSerializableElement(serialDescriptor, 6, LongFieldSerializer.INSTANCE, productId);
        }
        if (structure.shouldEncodeDefaults(serialDescriptor) || needTransfer != null) {
            structure.encodeNullableSerializableElement(serialDescriptor, 7, BooleanFieldSerializer.INSTANCE, needTransfer);
        }
        if (structure.shouldEncodeDefaults(serialDescriptor) || gamesCount != null) {
            structure.encodeNullableSerializableElement(serialDescriptor, 8, IntFieldSerializer.INSTANCE, gamesCount);
        }
        structure.endStructure(serialDescriptor);
    }
}
