/*
 * Encodes and decodes ProductRaw values with four fields: a required long id and three optional
 * nullable strings, name, imgMobLight and imgMobDark. One shared instance builds the descriptor
 * once, in the static initializer. childSerializers, deserialize and serialize all use the element
 * indices 0 to 3 that the descriptor declares. While decoding, the fields seen are recorded in a
 * bit mask, which goes to the ProductRaw constructor along with the values.
 */
package app.core;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ProductRawSerializer implements GeneratedSerializer {
    public static final ProductRawSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ProductRawSerializer productRawSerializer = new ProductRawSerializer();
        INSTANCE = productRawSerializer;
        // Declares four elements; the boolean marks an element as optional, so id is the only
        // required one.
        AbstractEncoderDecoder pluginGeneratedSerialDescriptor = new AbstractEncoderDecoder("com.evvelio.gifts.data.models.response.bonus.ProductRaw", productRawSerializer, 4);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("name", true);
        pluginGeneratedSerialDescriptor.addElement("imgMobLight", true);
        pluginGeneratedSerialDescriptor.addElement("imgMobDark", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final ElementSerializer[] childSerializers() {
        // The order follows the element indices: index 0 is a long and indices 1 to 3 are nullable
        // strings.
        StringCodec stringCodec = StringCodec.INSTANCE;
        ElementSerializer nullable = SerializerHelpers.nullable(stringCodec);
        ElementSerializer nullable2 = SerializerHelpers.nullable(stringCodec);
        ElementSerializer nullable3 = SerializerHelpers.nullable(stringCodec);
        return new ElementSerializer[]{LongCodec.INSTANCE, nullable, nullable2, nullable3};
    }

    @Override
    public final Object deserialize(Decoder decoder2) {
        SerialDescriptor descriptorSchema = descriptor;
        CompositeDecoder reader = decoder2.beginStructure(descriptorSchema);
        String str = null;
        long j = 0;
        // The loop runs until decodeElementIndex returns -1, the decoder's signal that no elements
        // remain.
        boolean z = true;
        // Bit mask of decoded fields: bit 0 id, bit 1 name, bit 2 imgMobLight, bit 3 imgMobDark.
        // For example, input with only id and imgMobDark gives 1 | 8 = 9.
        int i = 0;
        String str2 = null;
        String str3 = null;
        while (z) {
            int decodeElementIndex = reader.decodeElementIndex(descriptorSchema);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex != 2) {
                            if (decodeElementIndex != 3) {
                                // Any index outside 0 to 3 goes to Logger4.throwUnknownField; the
                                // null return is reached only if that call returns.
                                Logger4.throwUnknownField(decodeElementIndex);
                                return null;
                            }
                            // Mind the local names: str holds index 3, str2 holds index 1 and str3
                            // holds index 2, which is why the constructor gets them as str2, str3,
                            // str.
                            str = (String) reader.decodeNullableSerializableElement(descriptorSchema, 3, StringCodec.INSTANCE, str);
                            i |= 8;
                        } else {
                            str3 = (String) reader.decodeNullableSerializableElement(descriptorSchema, 2, StringCodec.INSTANCE, str3);
                            i |= 4;
                        }
                    } else {
                        str2 = (String) reader.decodeNullableSerializableElement(descriptorSchema, 1, StringCodec.INSTANCE, str2);
                        i |= 2;
                    }
                } else {
                    j = reader.decodeLongElement(descriptorSchema, 0);
                    i |= 1;
                }
            } else {
                z = false;
            }
        }
        reader.endStructure(descriptorSchema);
        // The arguments follow element order: the mask, the id, then the values for indices 1, 2
        // and 3.
        return new ProductRaw(i, j, str2, str3, str);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ProductRaw productRaw = (ProductRaw) obj;
        productRaw.getClass();
        SerialDescriptor descriptorSchema = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptorSchema);
        beginStructure.encodeLongElement(descriptorSchema, 0, productRaw.id);
        // An optional field is written only when it is non-null or the encoder asks for defaults,
        // so a null name is usually left out; id is always written.
        if (beginStructure.shouldEncodeElementDefault(descriptorSchema, 1) || productRaw.name != null) {
            beginStructure.encodeNullableSerializableElement(descriptorSchema, 1, StringCodec.INSTANCE, productRaw.name);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptorSchema, 2) || productRaw.imgMobLight != null) {
            beginStructure.encodeNullableSerializableElement(descriptorSchema, 2, StringCodec.INSTANCE, productRaw.imgMobLight);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptorSchema, 3) || productRaw.imgMobDark != null) {
            beginStructure.encodeNullableSerializableElement(descriptorSchema, 3, StringCodec.INSTANCE, productRaw.imgMobDark);
        }
        beginStructure.endStructure(descriptorSchema);
    }
}
