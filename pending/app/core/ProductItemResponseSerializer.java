package app.core;

public final class ProductItemResponseSerializer implements StructSerializer {
    public static final ProductItemResponseSerializer INSTANCE;
    private static final DescriptorSchema descriptor;

    static {
        ProductItemResponseSerializer productItemResponseSerializer = new ProductItemResponseSerializer();
        INSTANCE = productItemResponseSerializer;
        PluginDescriptorBase pluginDescriptor = new PluginDescriptorBase("com.evvelio.aggregator.impl.tournaments.data.models.ProductItemResponse", productItemResponseSerializer, 4);
        pluginDescriptor.addElement("img", true);
        pluginDescriptor.addElement("name", true);
        pluginDescriptor.addElement("position", true);
        pluginDescriptor.addElement("productId", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        NoneValue stringSerializer = NoneValue.INSTANCE;

        ValueSerializer imgSerializer = SerializerBuilders.nullable(stringSerializer);
        ValueSerializer nameSerializer = SerializerBuilders.nullable(stringSerializer);
        IntValueSerializer intSerializer = IntValueSerializer.INSTANCE;

        ValueSerializer positionSerializer = SerializerBuilders.nullable(intSerializer);
        ValueSerializer productIdSerializer = SerializerBuilders.nullable(intSerializer);

        return new ValueSerializer[]{imgSerializer, nameSerializer, positionSerializer, productIdSerializer};
    }

    @Override
    public final Object deserialize(Decoder2 decoder2) {
        DescriptorSchema descriptor = ProductItemResponseSerializer.descriptor;

        StructureDecoder composite = decoder2.decodeStructure(descriptor);

        int loop = 1;
        int bitMask = 0;

        String img = null;
        String name = null;
        Integer position = null;
        Integer productId = null;

        while (loop != 0) {

            int index = composite.nextIndex(descriptor);

            if (index == -1) {
                loop = 0;
            } else if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index == 3) {
                            Integer decodedProductId = (Integer) composite.readNullableElement(descriptor, 3, IntValueSerializer.INSTANCE, productId);
                            bitMask |= 8;
                            productId = decodedProductId;
                        } else {
                            Logger4.throwUnknownField(index);
                            return null;
                        }
                    } else {
                        Integer decodedPosition = (Integer) composite.readNullableElement(descriptor, 2, IntValueSerializer.INSTANCE, position);
                        bitMask |= 4;
                        position = decodedPosition;
                    }
                } else {
                    String decodedName = (String) composite.readNullableElement(descriptor, 1, NoneValue.INSTANCE, name);
                    bitMask |= 2;
                    name = decodedName;
                }
            } else {
                String decodedImg = (String) composite.readNullableElement(descriptor, 0, NoneValue.INSTANCE, img);
                bitMask |= 1;
                img = decodedImg;
            }
        }

        composite.finish(descriptor);

        return new ProductItemResponse(bitMask, img, name, position, productId);
    }

    @Override
    public final DescriptorSchema getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        ProductItemResponse response = (ProductItemResponse) value;

        response.getClass();

        Integer productId = response.productId;
        Integer position = response.position;
        String name = response.name;
        String img = response.img;

        DescriptorSchema descriptor = ProductItemResponseSerializer.descriptor;

        ValueWriter composite = encoder.beginStructure(descriptor);

        if (composite.shouldWriteDefault(descriptor) || img != null) {
            composite.writeObjectField(descriptor, 0, NoneValue.INSTANCE, img);
        }

        if (composite.shouldWriteDefault(descriptor) || name != null) {
            composite.writeObjectField(descriptor, 1, NoneValue.INSTANCE, name);
        }

        if (composite.shouldWriteDefault(descriptor) || position != null) {
            composite.writeObjectField(descriptor, 2, IntValueSerializer.INSTANCE, position);
        }

        if (composite.shouldWriteDefault(descriptor) || productId != null) {
            composite.writeObjectField(descriptor, 3, IntValueSerializer.INSTANCE, productId);
        }

        composite.flush(descriptor);
    }
}
