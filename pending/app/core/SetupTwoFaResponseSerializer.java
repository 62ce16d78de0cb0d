/*
 * Converts a two-factor setup response to and from kotlinx.serialization formats. The response has
 * three nullable strings and a nullable auth object, under the keys Account, ManualEntryKey,
 * HashSecretKey and Auth. The static descriptor fixes each field's index, and childSerializers,
 * serialize and deserialize must keep that order. Nulls are left out when encoding unless the
 * format wants defaults. Decoding builds a presence bitmask for the model's constructor.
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

public final class SetupTwoFaResponseSerializer implements GeneratedSerializer {
    public static final SetupTwoFaResponseSerializer INSTANCE = new SetupTwoFaResponseSerializer();
    private static final SerialDescriptor descriptor;

    public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this); }


    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer serializer = StringSerializer.INSTANCE;
        // The same nullable string serializer covers indices 0 to 2; index 3 uses the auth
        // serializer.
        return new KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(serializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(serializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(serializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(AuthInfoSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SetupTwoFaResponse value = (SetupTwoFaResponse) obj;
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // A null field is written only when the format asks for defaults; non-null values are
        // always written.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || value.account != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, value.account);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || value.manualEntryKey != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, value.manualEntryKey);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || value.hashSecretKey != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, value.hashSecretKey);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || value.auth != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, AuthInfoSerializer.INSTANCE, value.auth);
        }
        output.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder decoder2 = decoder.beginStructure(serialDesc);
        // Bit n is set when index n is read. For example, reading only Account and Auth gives 1|8
        // = 9.
        int i = 0;
        boolean z = true;
        String str = null;
        String str2 = null;
        String str3 = null;
        AuthInfo authInfo = null;
        while (z) {
            // Keys may come in any order; -1 ends the loop.
            int i2 = decoder2.decodeElementIndex(serialDesc);
            if (i2 == -1) {
                z = false;
            } else if (i2 == 0) {
                // The earlier value is passed back in, so a repeated key gives the decoder what
                // was read before.
                str = (String) decoder2.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, str);
                i |= 1;
            } else if (i2 == 1) {
                str2 = (String) decoder2.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, str2);
                i |= 2;
            } else if (i2 == 2) {
                str3 = (String) decoder2.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, str3);
                i |= 4;
            } else if (i2 == 3) {
                authInfo = (AuthInfo) decoder2.decodeNullableSerializableElement(serialDesc, 3, AuthInfoSerializer.INSTANCE, authInfo);
                i |= 8;
            } else {
                // An unknown index goes to the unknown-field helper, and decoding returns null
                // without ending the structure.
                Logger4.throwUnknownField(i2);
                return null;
            }
        }
        decoder2.endStructure(serialDesc);
        return new SetupTwoFaResponse(i, str, str2, str3, authInfo);
    }

    static {
        // The element count of 4 must match the addElement calls that follow.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("org.galtalin.security.impl.data.otp_authenticator.models.SetupTwoFaResponse", INSTANCE, 4);
        // true marks each key optional, so responses that lack it still decode.
        pluginDescriptor.addElement("Account", true);
        pluginDescriptor.addElement("ManualEntryKey", true);
        pluginDescriptor.addElement("HashSecretKey", true);
        pluginDescriptor.addElement("Auth", true);
        descriptor = pluginDescriptor;
    }
}
