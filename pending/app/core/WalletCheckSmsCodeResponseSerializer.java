/*
 * Converts a WalletCheckSmsCodeResponse to and from kotlinx.serialization formats as a structure
 * with one nullable string element, message. One shared descriptor drives both directions.
 * deserialize reads indices until the decoder reports the end, and it records with a bit mask
 * whether message was present. serialize writes message only when it is non-null or the encoder
 * asks for defaults.
 */
package app.core;

import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;

public final class WalletCheckSmsCodeResponseSerializer implements GeneratedSerializer {
    public static final WalletCheckSmsCodeResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        WalletCheckSmsCodeResponseSerializer walletCheckSmsCodeResponseSerializer = new WalletCheckSmsCodeResponseSerializer();
        INSTANCE = walletCheckSmsCodeResponseSerializer;
        // The descriptor declares exactly one element, so index 0 is the only valid field index.
        PluginGeneratedSerialDescriptor pluginDescriptorBase = new PluginGeneratedSerialDescriptor("com.evvelio.aggregator.game.impl.gamessingle.data.models.WalletCheckSmsCodeResponse", walletCheckSmsCodeResponseSerializer, 1);
        // The second argument marks message as optional, so input that omits it still decodes.
        pluginDescriptorBase.addElement("message", true);
        descriptor = pluginDescriptorBase;
    }

    @Override // app.core.GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this); }

    public final KSerializer[] childSerializers() {
        return new KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override // app.core.GeneratedSerializer
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        boolean reading = true;
        // Bit 0 is set only when message was actually read, so the constructor can tell an
        // explicit value from an absent field.
        int seenMask = 0;
        String message = null;
        while (reading) {
            int index = composite.decodeElementIndex(desc);
            // An index of -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
            if (index != -1) {
                if (index != 0) {
                    // Any index other than 0 is outside the one-element descriptor and is reported
                    // as an unknown field.
                    Logger4.throwUnknownField(index);
                    return null;
                }
                // The previous value is passed in, so a repeated key lets the decoder merge with
                // or replace what was read earlier.
                message = (String) composite.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, message);
                seenMask |= 1;
            } else {
                reading = false;
            }
        }
        composite.endStructure(desc);
        return new WalletCheckSmsCodeResponse(seenMask, message);
    }

    @Override // app.core.GeneratedSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // app.core.GeneratedSerializer
    public final void serialize(Encoder encoder, Object obj) {
        WalletCheckSmsCodeResponse walletCheckSmsCodeResponse = (WalletCheckSmsCodeResponse) obj;
        // The getClass call throws NullPointerException on a null object before anything is
        // written.
        walletCheckSmsCodeResponse.getClass();
        String message = walletCheckSmsCodeResponse.message;
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        // The field is written when defaults are encoded or when it differs from its null default.
        if (composite.shouldEncodeElementDefault(desc, 0) || message != null) {
            composite.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, message);
        }
        composite.endStructure(desc);
    }
}
