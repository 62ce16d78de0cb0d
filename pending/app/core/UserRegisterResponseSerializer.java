/*
 * Serializes and deserializes AuthResponse as a structure of two optional elements, User (a
 * nullable AuthPayload) and Form (a nullable RegistrationForm). One shared instance and its
 * descriptor are built in the static block. deserialize reads elements in whatever order the
 * decoder reports them and records which ones it saw in a bit mask, which is passed to the
 * AuthResponse constructor. serialize writes each element only when it is non-null or the encoder
 * asks for defaults.
 */
package app.core;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;

public final class UserRegisterResponseSerializer implements GeneratedSerializer {
    public static final UserRegisterResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        UserRegisterResponseSerializer userRegisterResponseSerializer = new UserRegisterResponseSerializer();
        INSTANCE = userRegisterResponseSerializer;
        // The descriptor takes the fully qualified serial name and declares two elements. Passing
        // true to addElement marks each as optional, so input may omit either.
        PluginGeneratedSerialDescriptor pluginDescriptorBase = new PluginGeneratedSerialDescriptor("org.galtalin.registration.impl.data.models.register_responses.UserRegisterResponse", userRegisterResponseSerializer, 2);
        pluginDescriptorBase.addElement("User", true);
        pluginDescriptorBase.addElement("Form", true);
        descriptor = pluginDescriptorBase;
    }

    public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this); }


    @Override
    public final KSerializer[] childSerializers() {
        // The order must match element indices 0 and 1; both serializers are wrapped as nullable.
        return new KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(AuthPayloadSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(RegistrationFormSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder2) {
        SerialDescriptor descriptorSchema = descriptor;
        CompositeDecoder compositeDecoder = decoder2.beginStructure(descriptorSchema);
        RegistrationForm form = null;
        AuthPayload authPayload = null;
        boolean reading = true;
        int presenceMask = 0;
        while (reading) {
            // An index of -1 is CompositeDecoder.DECODE_DONE and ends the loop.
            int index = compositeDecoder.decodeElementIndex(descriptorSchema);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The previously decoded value is handed back to the decoder, so a repeated User
                // element is decoded with it.
                authPayload = (AuthPayload) compositeDecoder.decodeNullableSerializableElement(descriptorSchema, 0, AuthPayloadSerializer.INSTANCE, authPayload);
                // Bit 1 marks User and bit 2 marks Form. Input with only Form yields a mask of 2;
                // input with both yields 3.
                presenceMask |= 1;
            } else {
                if (index != 1) {
                    // Any other index goes to Logger4.throwUnknownField; the null return is
                    // reached only if that call returns.
                    Logger4.throwUnknownField(index);
                    return null;
                }
                form = (RegistrationForm) compositeDecoder.decodeNullableSerializableElement(descriptorSchema, 1, RegistrationFormSerializer.INSTANCE, form);
                presenceMask |= 2;
            }
        }
        // Reached only after the loop sees -1, so endStructure always follows a complete read.
        compositeDecoder.endStructure(descriptorSchema);
        return new AuthResponse(presenceMask, authPayload, form);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AuthResponse authResponse = (AuthResponse) obj;
        // getClass makes a null object fail with NullPointerException before anything is written.
        authResponse.getClass();
        RegistrationForm form = authResponse.form;
        AuthPayload authPayload = authResponse.user;
        SerialDescriptor descriptorSchema = descriptor;
        CompositeEncoder writer = encoder.beginStructure(descriptorSchema);
        // A null element is written only when shouldEncodeElementDefault is true for its index;
        // otherwise it is left out.
        if (writer.shouldEncodeElementDefault(descriptorSchema, 0) || authPayload != null) {
            writer.encodeNullableSerializableElement(descriptorSchema, 0, AuthPayloadSerializer.INSTANCE, authPayload);
        }
        if (writer.shouldEncodeElementDefault(descriptorSchema, 1) || form != null) {
            writer.encodeNullableSerializableElement(descriptorSchema, 1, RegistrationFormSerializer.INSTANCE, form);
        }
        writer.endStructure(descriptorSchema);
    }
}
