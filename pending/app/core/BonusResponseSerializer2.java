/*
 * Converts BonusResponse objects to and from kotlinx.serialization's structured form, using a
 * descriptor of four optional elements: "Id", "Title", "Description" and "IsDefaultBonus". The
 * static block creates the one INSTANCE and the descriptor together. The descriptor,
 * childSerializers, deserialize and serialize all refer to elements by index 0 to 3 in that same
 * order, so adding or reordering an element means changing all four places together. Decoding
 * gathers the four values and a presence bitmask and passes them to BonusResponse's constructor.
 * Encoding writes each element only when it is non-null or when the format asks for defaults.
 */
package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class BonusResponseSerializer2 implements GeneratedSerializer {
    public static final BonusResponseSerializer2 INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        BonusResponseSerializer2 bonusResponseSerializer2 = new BonusResponseSerializer2();
        INSTANCE = bonusResponseSerializer2;
        // The 4 passed here is the element count and must equal the number of addElement calls
        // below. Each true flag marks that element optional, so decoding accepts input that lacks
        // the key.
        PluginGeneratedSerialDescriptor pluginDescriptorBase = new PluginGeneratedSerialDescriptor("org.galtalin.registration.impl.data.models.BonusResponse", bonusResponseSerializer2, 4);
        pluginDescriptorBase.addElement("Id", true);
        pluginDescriptorBase.addElement("Title", true);
        pluginDescriptorBase.addElement("Description", true);
        pluginDescriptorBase.addElement("IsDefaultBonus", true);
        descriptor = pluginDescriptorBase;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this); }


    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        // The array order must match the element indices 0 to 3. Every serializer is made nullable
        // because each field may be null, both after decoding and before encoding.
        return new kotlinx.serialization.KSerializer[]{SerializerExtensions.makeNullable(IntValueSerializer.INSTANCE), SerializerExtensions.makeNullable(StringSerializer.INSTANCE), SerializerExtensions.makeNullable(StringSerializer.INSTANCE), SerializerExtensions.makeNullable(BooleanValueSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        kotlinx.serialization.encoding.CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        boolean reading = true;
        // Bit k of mask is set once element k has been read: 1 for Id, 2 for Title, 4 for
        // Description and 8 for IsDefaultBonus. Example: input with only Id and IsDefaultBonus
        // gives 1 | 8 = 9.
        int mask = 0;
        Integer bonusId = null;
        String title = null;
        String description = null;
        Boolean isDefaultBonus = null;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            // -1 is CompositeDecoder.DECODE_DONE, which the decoder returns when no elements are
            // left. Elements may arrive in any order, which is why the loop dispatches on the
            // index and does not read in sequence.
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                // The value read so far is passed as the previous value, so if a key appears twice
                // the decoder sees the earlier result. The mask bit stays set either way.
                bonusId = (Integer) beginStructure.decodeNullableSerializableElement(descriptor2, 0, IntValueSerializer.INSTANCE, bonusId);
                mask |= 1;
            } else if (decodeElementIndex == 1) {
                title = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, title);
                mask |= 2;
            } else if (decodeElementIndex == 2) {
                description = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, description);
                mask |= 4;
            } else if (decodeElementIndex == 3) {
                isDefaultBonus = (Boolean) beginStructure.decodeNullableSerializableElement(descriptor2, 3, BooleanValueSerializer.INSTANCE, isDefaultBonus);
                mask |= 8;
            } else {
                // Any index other than 0 to 3 goes to Logger4.throwUnknownField. The null return
                // after it is reached only if that call returns normally, and in that case
                // endStructure is skipped.
                Logger4.throwUnknownField(decodeElementIndex);
                return null;
            }
        }
        beginStructure.endStructure(descriptor2);
        // The mask comes first so that BonusResponse's constructor receives, along with the four
        // values, which elements were actually present in the input.
        return new BonusResponse(mask, bonusId, title, description, isDefaultBonus);
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        BonusResponse bonusResponse2 = (BonusResponse) value;
        // getClass() dereferences the cast value, so a null value throws NullPointerException
        // before beginStructure is called.
        bonusResponse2.getClass();
        Boolean bool = bonusResponse2.isDefaultBonus;
        String str = bonusResponse2.description;
        String str2 = bonusResponse2.title;
        Integer num = bonusResponse2.bonusId;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // An element is written when its value is non-null or when shouldEncodeElementDefault
        // returns true for the format. Example: with title null and the other three set, and
        // defaults not requested, only Id, Description and IsDefaultBonus are written.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 0) || num != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 0, IntValueSerializer.INSTANCE, num);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 1) || str2 != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, str2);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 2) || str != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, str);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 3) || bool != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 3, BooleanValueSerializer.INSTANCE, bool);
        }
        beginStructure.endStructure(descriptor2);
    }
}
