/*
 * A kotlinx.serialization serializer for SendSmsCodeResponse with two optional nullable string
 * elements: message at index 0 and guid at index 1. Decoding reads elements in whatever order the
 * decoder reports them and records which were seen in a bitmask. The response is then built from
 * that bitmask and both values. Encoding writes an element only when its value is non-null or the
 * format asks for defaults.
 */
package app.core;

import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;

public final class WalletSendSmsCodeResponseSerializer implements GeneratedSerializer {

    public static final WalletSendSmsCodeResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        WalletSendSmsCodeResponseSerializer walletSendSmsCodeResponseSerializer = new WalletSendSmsCodeResponseSerializer();
        INSTANCE = walletSendSmsCodeResponseSerializer;
        // The descriptor declares exactly two elements, and the true argument marks each one
        // optional, so either may be missing from the input.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evvelio.aggregator.game.impl.gamessingle.data.models.WalletSendSmsCodeResponse", walletSendSmsCodeResponseSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("message", true);
        pluginGeneratedSerialDescriptor.addElement("guid", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this); }


    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order must match the descriptor indices: a nullable string for message, then a
        // nullable string for guid.
        return new KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String str;
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        String str2 = null;
        // Despite its name, this variable is the bitmask of seen elements: bit 1 for message and
        // bit 2 for guid.
        int decodeElementIndex = 0;
        String str3 = null;
        boolean reading = true;
        while (reading) {
            int i = beginStructure.decodeElementIndex(descriptor2);
            // The value -1 is the decoder's end-of-structure signal and ends the loop.
            if (i == -1) {
                reading = false;
            } else if (i == 0) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                // The previous value is passed in, so a repeated element replaces the earlier one.
                str2 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 0, stringSerializer, str2);
                decodeElementIndex |= 1;
            } else {
                if (i != 1) {
                    // Any other index goes to Logger4.throwUnknownField, and null is returned only
                    // if that call comes back.
                    Logger4.throwUnknownField(i);
                    return null;
                }
                str = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, str3);
                decodeElementIndex |= 2;
                str3 = str;
            }
        }
        str = str3;
        beginStructure.endStructure(descriptor2);
        // For example, input that contains only guid gives mask 2, a null message and the decoded
        // guid, which lets the response tell a missing element from a null one.
        return new SendSmsCodeResponse(decodeElementIndex, str2, str);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SendSmsCodeResponse self = (SendSmsCodeResponse) obj;
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder s = encoder.beginStructure(serialDesc);
        // For example, with a null message and a guid of "x", only guid is written unless the
        // format asks to encode defaults.
        if (s.shouldEncodeElementDefault(serialDesc, 0) || self.message != null) {
            s.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.message);
        }
        if (s.shouldEncodeElementDefault(serialDesc, 1) || self.guid != null) {
            s.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.guid);
        }
        s.endStructure(serialDesc);
    }
}
