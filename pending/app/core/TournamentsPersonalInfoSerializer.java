/*
 * kotlinx.serialization serializer for TournamentsPersonalInfoResponse, a structure with one
 * optional, nullable element named items. The element's serializer is resolved lazily from
 * TournamentsPersonalInfoResponse.serializers[0]. The static block builds the single INSTANCE and
 * its descriptor. deserialize and serialize both walk that descriptor through a composite decoder
 * or encoder.
 */
package app.core;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.Lazy;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import java.util.List;

public final class TournamentsPersonalInfoSerializer implements GeneratedSerializer {
    public static final TournamentsPersonalInfoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        TournamentsPersonalInfoSerializer tournamentsPersonalInfoSerializer = new TournamentsPersonalInfoSerializer();
        INSTANCE = tournamentsPersonalInfoSerializer;
        // The element count of 1 must match the single addElement call below.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.evvelio.aggregator.impl.tournaments.data.models.TournamentsPersonalInfoResponse", tournamentsPersonalInfoSerializer, 1);
        // true marks items as optional, so input without it still decodes.
        pluginDescriptor.addElement("items", true);
        descriptor = pluginDescriptor;
    }

    public TournamentsPersonalInfoSerializer() {
    }

    public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this); }


    @Override
    public final KSerializer[] childSerializers() {
        // Wrapped as nullable so that a null items is accepted in both directions.
        return new KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable((KSerializer) TournamentsPersonalInfoResponse.serializers[0].getValue())};
    }

    @Override
    public final Object deserialize(Decoder decoder2) {
        SerialDescriptor classDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder2.beginStructure(classDescriptor);
        Lazy[] lazyArr = TournamentsPersonalInfoResponse.serializers;
        boolean reading = true;
        // Bit 0 is set once items has been read, and the mask is passed to the constructor
        // together with the value.
        int seenMask = 0;
        List list = null;
        while (reading) {
            // -1 is CompositeDecoder.DECODE_DONE and ends the loop. Input with no items element
            // yields a mask of 0 and a null list.
            int index = beginStructure.decodeElementIndex(classDescriptor);
            if (index != -1) {
                if (index == 0) {
                    // The list read so far is passed as the old value, so a repeated items key is
                    // decoded against it.
                    list = (List) beginStructure.decodeNullableSerializableElement(classDescriptor, 0, (KSerializer) lazyArr[0].getValue(), list);
                    seenMask = 1;
                    continue;
                }
                // Any index other than 0 is reported as unknown. The null return is reached only
                // if that call returns normally.
                SerializationErrors.unknownField(index);
                return null;
            }
            reading = false;
        }
        beginStructure.endStructure(classDescriptor);
        return new TournamentsPersonalInfoResponse(seenMask, list);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        TournamentsPersonalInfoResponse tournamentsPersonalInfoResponse = (TournamentsPersonalInfoResponse) obj;
        tournamentsPersonalInfoResponse.getClass();
        List list = tournamentsPersonalInfoResponse.items;
        SerialDescriptor classDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(classDescriptor);
        Lazy[] lazyArr = TournamentsPersonalInfoResponse.serializers;
        // items is written when it is non-null or when the format asks for defaults; otherwise a
        // null list is left out.
        if (beginStructure.shouldEncodeElementDefault(classDescriptor, 0) || list != null) {
            beginStructure.encodeNullableSerializableElement(classDescriptor, 0, (KSerializer) lazyArr[0].getValue(), list);
        }
        beginStructure.endStructure(classDescriptor);
    }
}
