/*
 * Converts a three-field account region payload to and from kotlinx.serialization structures. The
 * static block builds one descriptor with the elements url, region and environment_id, all
 * optional. getDescriptor, serialize and deserialize all share that descriptor, so element indices
 * 0, 1 and 2 mean the same thing everywhere. deserialize fills local slots in whatever order the
 * elements arrive, then builds an AccountRegionResponse with a bit mask of the elements it saw.
 * serialize writes each field that is non-null or that the encoder asks to keep as a default.
 */
package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import app.core.eya;
import app.core.ffa;
import app.core.i29;
import app.core.if4;
import app.core.q57;
import app.core.xu9;

public final class AccountRegionResponseSerializer implements GeneratedSerializer {

    private static final SerialDescriptor descriptor;

    public static final AccountRegionResponseSerializer INSTANCE;

    static {
        // The descriptor is given this same instance as its serializer, so INSTANCE and the
        // descriptor's serializer are one object.
        AccountRegionResponseSerializer serializer = new AccountRegionResponseSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor aboDescriptor =
                new PluginGeneratedSerialDescriptor("org.galtalin.customer_io.impl.data.response.AccountRegionResponce", serializer, 3);
        // The true flag marks each element optional, so a payload may omit any of the three keys.
        aboDescriptor.addElement("url", true);
        aboDescriptor.addElement("region", true);
        aboDescriptor.addElement("environment_id", true);
        descriptor = aboDescriptor;
    }

    public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this); }


    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        // The array order matches the descriptor indices: two string serializers for url and
        // region, then the ffa.a_3 serializer that serialize and deserialize also use for
        // environment_id.
        StringSerializer oneValue = StringSerializer.INSTANCE;
        ffa intValue = ffa.a_3;
        return new kotlinx.serialization.KSerializer[]
                {
                        xu9.A(oneValue),
                        xu9.A(oneValue),
                        xu9.A(intValue),
                };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serDesc = descriptor;
        if4 compositeDecoder = decoder.beginStructure(serDesc);
        int index;
        Object object1 = null;
        Object object2 = null;
        Object object3 = null;
        // Bit mask of decoded elements: bit 0 is url, bit 1 is region and bit 2 is environment_id.
        // A payload with only url and environment_id ends with 0x01 | 0x04 = 5.
        int yet = 0x00;
        boolean decodeElement = true;
        while (decodeElement) {
            index = compositeDecoder.i(serDesc);
            switch (index) {
                case 0x00:
                    object1 = compositeDecoder.h(serDesc, 0x00, StringSerializer.INSTANCE, object1);
                    yet |= 0x01;
                    continue;
                case 0x01:
                    object2 = compositeDecoder.h(serDesc, 0x01, StringSerializer.INSTANCE, object2);
                    yet |= 0x02;
                    continue;
                case 0x02:
                    object3 = compositeDecoder.h(serDesc, 0x02, ffa.a_3, object3);
                    yet |= 0x04;
                    continue;
                // Index -1 ends the loop, after which the structure is closed and the object is
                // built.
                case -1:
                    decodeElement = false;
                    continue;

                // Any other index is passed to Logger4.throwUnknownField, and the null return is
                // reached only if that call returns normally.
                default:
                    Logger4.throwUnknownField(index);
                    return null;
            }
        }
        compositeDecoder.c(serDesc);
        // The constructor order differs from the descriptor order: the mask comes first, then
        // environment_id, url and region. Elements missing from the payload stay null.
        return new AccountRegionResponse(yet, (Integer) object3, (String) object1, (String) object2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(q57 encoder, Object value) {
        AccountRegionResponse accountRegionResponse = (AccountRegionResponse) value;
        // Calling getClass makes a null value fail at once with NullPointerException.
        accountRegionResponse.getClass();
        Integer environmentId = accountRegionResponse.environmentId;
        String region = accountRegionResponse.region;
        String url = accountRegionResponse.url;

        SerialDescriptor serDesc = descriptor;
        CompositeEncoder compositeEncoder = encoder.a(serDesc);

        // A null field is skipped unless shouldEncodeElementDefault says defaults must be written,
        // while a non-null field is always written.
        if (compositeEncoder.shouldEncodeElementDefault(serDesc, 0) || url != null) {
            compositeEncoder.encodeNullableSerializableElement(serDesc, 0, StringSerializer.INSTANCE, url);
        }

        if (compositeEncoder.shouldEncodeElementDefault(serDesc, 1) || region != null) {
            compositeEncoder.encodeNullableSerializableElement(serDesc, 1, StringSerializer.INSTANCE, region);
        }

        if (compositeEncoder.shouldEncodeElementDefault(serDesc, 2) || environmentId != null) {
            compositeEncoder.encodeNullableSerializableElement(serDesc, 2, ffa.a_3, environmentId);
        }

        // endStructure must follow the last element so the encoder can close the object.
        compositeEncoder.endStructure(serDesc);
    }

}
