/*
 * Encodes and decodes ProductItemResponse as a structure with four optional, nullable fields: img
 * and name as strings, position and productId as ints. The descriptor built once at class load
 * fixes the element order 0 to 3, and childSerializers, deserialize and serialize all follow that
 * same order. Decoding records which fields arrived in a bit mask passed to the response
 * constructor; encoding writes a field only when it is non-null or the format asks for defaults.
 */
package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ProductItemResponseSerializer implements GeneratedSerializer {
    public static final ProductItemResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ProductItemResponseSerializer productItemResponseSerializer = new ProductItemResponseSerializer();
        INSTANCE = productItemResponseSerializer;
        // The true flag marks each element optional, so input may omit any of them.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.evvelio.aggregator.impl.tournaments.data.models.ProductItemResponse", productItemResponseSerializer, 4);
        pluginDescriptor.addElement("img", true);
        pluginDescriptor.addElement("name", true);
        pluginDescriptor.addElement("position", true);
        pluginDescriptor.addElement("productId", true);
        descriptor = pluginDescriptor;
    }

    public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this); }


    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;

        kotlinx.serialization.KSerializer imgSerializer = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer);
        kotlinx.serialization.KSerializer nameSerializer = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer);
        IntSerializer intSerializer = IntSerializer.INSTANCE;

        kotlinx.serialization.KSerializer positionSerializer = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(intSerializer);
        kotlinx.serialization.KSerializer productIdSerializer = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(intSerializer);

        return new kotlinx.serialization.KSerializer[]{imgSerializer, nameSerializer, positionSerializer, productIdSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ProductItemResponseSerializer.descriptor;

        kotlinx.serialization.encoding.CompositeDecoder composite = decoder.beginStructure(descriptor);

        // loop stays 1 until the decoder reports DECODE_DONE; fields may arrive in any order and
        // absent ones stay null.
        int loop = 1;
        // Bits 1, 2, 4 and 8 mark img, name, position and productId as present. Example: input
        // holding only name and productId leaves img and position null and gives mask 2 | 8 = 10.
        int bitMask = 0;

        String img = null;
        String name = null;
        Integer position = null;
        Integer productId = null;

        while (loop != 0) {

            int index = composite.decodeElementIndex(descriptor);

            if (index == kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE) {
                loop = 0;
            } else if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index == 3) {
                            // A repeated field overwrites the earlier value and sets the same bit
                            // again.
                            Integer decodedProductId = (Integer) composite.decodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, productId);
                            bitMask |= 8;
                            productId = decodedProductId;
                        } else {
                            // An index outside 0 to 3 goes to Logger4.throwUnknownField; the
                            // return after it is reached only if that call returns.
                            Logger4.throwUnknownField(index);
                            return null;
                        }
                    } else {
                        Integer decodedPosition = (Integer) composite.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, position);
                        bitMask |= 4;
                        position = decodedPosition;
                    }
                } else {
                    String decodedName = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, name);
                    bitMask |= 2;
                    name = decodedName;
                }
            } else {
                String decodedImg = (String) composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, img);
                bitMask |= 1;
                img = decodedImg;
            }
        }

        // endStructure runs only after DECODE_DONE, so the structure is closed once every element
        // has been read.
        composite.endStructure(descriptor);

        return new ProductItemResponse(bitMask, img, name, position, productId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        ProductItemResponse response = (ProductItemResponse) value;

        // getClass makes a null value fail with NullPointerException before beginStructure is
        // called.
        response.getClass();

        Integer productId = response.productId;
        Integer position = response.position;
        String name = response.name;
        String img = response.img;

        SerialDescriptor descriptor = ProductItemResponseSerializer.descriptor;

        CompositeEncoder composite = encoder.beginStructure(descriptor);

        // Each field is written when it is non-null or when shouldEncodeElementDefault asks for
        // it; when the format does not ask, a null field is left out, which decoding accepts
        // because every element is optional.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || img != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, img);
        }

        if (composite.shouldEncodeElementDefault(descriptor, 1) || name != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, name);
        }

        if (composite.shouldEncodeElementDefault(descriptor, 2) || position != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, position);
        }

        if (composite.shouldEncodeElementDefault(descriptor, 3) || productId != null) {
            composite.encodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, productId);
        }

        composite.endStructure(descriptor);
    }
}
