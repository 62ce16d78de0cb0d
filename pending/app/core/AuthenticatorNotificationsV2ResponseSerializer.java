/*
 * Encodes and decodes AuthenticatorNotificationsV2Response with kotlinx.serialization, as an
 * object holding two nullable lists. One shared descriptor, built in the static initializer, names
 * the type and both elements. childSerializers, deserialize and serialize all take the list
 * serializers lazily from the response's SERIALIZERS array by position, so index 0 is always
 * operationsApprovalDto and index 1 is operationsApprovalHistoryDto. Decoding rebuilds the object
 * through a constructor that also takes a bitmask of which keys were present.
 */
package app.core;

import kotlinx.serialization.encoding.Decoder;
import kotlin.Lazy;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import java.util.List;

public final class AuthenticatorNotificationsV2ResponseSerializer
implements GeneratedSerializer {
    /**
     * INSTANCE is initialised before the static block because static initialisers run in textual
     * order, so the descriptor receives a non-null serializer reference.
     */
    public static final AuthenticatorNotificationsV2ResponseSerializer INSTANCE =
        new AuthenticatorNotificationsV2ResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
                "org.galtalin.authenticator.impl.data.models.notifications.AuthenticatorNotificationsV2Response",
                INSTANCE,
                2
        );
        // The true flag marks each element optional, so input that lacks a key still decodes: the
        // matching local stays null and its bit in seenFields stays clear.
        pluginDescriptor.addElement("operationsApprovalDto", true);
        pluginDescriptor.addElement("operationsApprovalHistoryDto", true);
        descriptor = pluginDescriptor;
    }

    public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this); }


    @Override
    public final KSerializer[] childSerializers() {
        // Each Lazy builds its list serializer on first getValue; wrapping with getNullable lets
        // either field be null.
        Lazy[] listSerializers = AuthenticatorNotificationsV2Response.SERIALIZERS;
        return new KSerializer[]{
                kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable((KSerializer)listSerializers[0].getValue()),
                kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable((KSerializer)listSerializers[1].getValue())
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int reading = 1;
        SerialDescriptor pluginDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(pluginDescriptor);
        Lazy[] listSerializers = AuthenticatorNotificationsV2Response.SERIALIZERS;
        List operationsApprovalDto = null;
        List operationsApprovalHistoryDto = null;
        // Bit 1 records element 0 and bit 2 records element 1. Input with only
        // operationsApprovalHistoryDto yields 2, input with both keys yields 3, and an empty
        // object yields 0.
        int seenFields = 0;
        while (reading!=0) {
            int index = compositeDecoder.decodeElementIndex(pluginDescriptor);
            switch (index) {
                case 0:
                {
                    seenFields |= 1;
                    // The value decoded so far is passed as the previous value, so a repeated key
                    // reaches the serializer together with the list already read.
                    operationsApprovalDto = (List)compositeDecoder.decodeNullableSerializableElement(pluginDescriptor, 0, (KSerializer)listSerializers[0].getValue(), operationsApprovalDto);
                    break;
                }
                case 1:
                {
                    seenFields |= 2;
                    operationsApprovalHistoryDto = (List)compositeDecoder.decodeNullableSerializableElement(pluginDescriptor, 1, (KSerializer)listSerializers[1].getValue(), operationsApprovalHistoryDto);
                    break;
                }
                // -1 is the decoder's end-of-structure signal (CompositeDecoder.DECODE_DONE); it
                // ends the loop without touching either field.
                case -1:
                {
                    reading = 0;
                    break;
                }
                default:
                {
                    // Any other index is handed to Logger4.throwUnknownField. The null return is
                    // reached only if that call returns normally, and in that case endStructure is
                    // skipped.
                    Logger4.throwUnknownField(index);
                    return null;
                }
            }
        }
        compositeDecoder.endStructure(pluginDescriptor);
        return new AuthenticatorNotificationsV2Response(seenFields, operationsApprovalDto, operationsApprovalHistoryDto);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AuthenticatorNotificationsV2Response response = (AuthenticatorNotificationsV2Response) value;
        List operationsApprovalHistoryDto = response.operationsApprovalHistoryDto;
        List operationsApprovalDto = response.operationsApprovalDto;
        SerialDescriptor pluginDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(pluginDescriptor);
        Lazy[] listSerializers = AuthenticatorNotificationsV2Response.SERIALIZERS;
        // A field is written when it is non-null or when the encoder's p check on the descriptor
        // returns true. Otherwise a null list is left out of the output, which the optional
        // elements above let decoding accept.
        if (compositeEncoder.p(pluginDescriptor) || operationsApprovalDto != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginDescriptor, 0, (KSerializer)listSerializers[0].getValue(), operationsApprovalDto);
        }
        if (compositeEncoder.p(pluginDescriptor) || operationsApprovalHistoryDto != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginDescriptor, 1, (KSerializer)listSerializers[1].getValue(), operationsApprovalHistoryDto);
        }
        compositeEncoder.endStructure(pluginDescriptor);
    }
}
