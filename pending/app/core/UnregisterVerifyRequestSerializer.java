/*
 * Reads and writes UnregisterVerifyRequest as two required strings through one static descriptor:
 * unregistrationGuid at index 0 and signedSecret at index 1. Decoding accepts the elements in any
 * order and passes a bitmask of the ones seen, with their values, to the request constructor.
 * Encoding always writes both.
 */
package app.core;

import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;

public final class UnregisterVerifyRequestSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is initialized before the static block below runs, so the descriptor receives a
     * non-null owner.
     */
    public static final UnregisterVerifyRequestSerializer INSTANCE = new UnregisterVerifyRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("org.galtalin.authenticator.impl.data.models.registration.UnregisterVerifyRequest", INSTANCE, 2);
        // Both elements are marked required by the false flag.
        pluginDescriptor.addElement("unregistrationGuid", false);
        pluginDescriptor.addElement("signedSecret", false);
        descriptor = pluginDescriptor;
    }

    public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this); }


    @Override
    public final KSerializer[] childSerializers() {
        // One StringSerializer fills both slots, matching the two string elements in index order.
        KSerializer[] kSerializerArr = new KSerializer[2];
        KSerializer kSerializer = StringSerializer.INSTANCE;
        kSerializerArr[0] = kSerializer;
        kSerializerArr[1] = kSerializer;
        return kSerializerArr;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder decodeStructure = decoder.beginStructure(serialDescriptor);
        boolean z = true;
        int i = 0;
        String str2 = null;
        String str3 = null;
        // Reads until -1; index 0 sets bit 1 and index 1 sets bit 2. A complete input ends with i
        // = 3, and one without signedSecret ends with i = 1 and str3 null.
        while (z) {
            int decodeElementIndex = decodeStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                str2 = decodeStructure.decodeStringElement(serialDescriptor, 0);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                str3 = decodeStructure.decodeStringElement(serialDescriptor, 1);
                i |= 2;
            } else {
                Logger4.throwUnknownField(decodeElementIndex);
                return null;
            }
        }
        decodeStructure.endStructure(serialDescriptor);
        return new UnregisterVerifyRequest(i, str2, str3);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        UnregisterVerifyRequest unregisterVerifyRequest = (UnregisterVerifyRequest) value;
        unregisterVerifyRequest.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Writes both strings in index order, matching the descriptor.
        beginStructure.encodeStringElement(serialDescriptor, 0, unregisterVerifyRequest.unregistrationGuid);
        beginStructure.encodeStringElement(serialDescriptor, 1, unregisterVerifyRequest.signedSecret);
        beginStructure.endStructure(serialDescriptor);
    }
}
