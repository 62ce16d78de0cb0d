/*
 * Converts RestoreByEmailRequest to and from kotlinx.serialization form with one required string
 * element, Email. Decoding loops until the end marker and passes the presence bit to the
 * constructor. Encoding writes the email without any default check.
 */
package app.core;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class RestoreByEmailRequestSerializer implements GeneratedSerializer {
    public static final RestoreByEmailRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        RestoreByEmailRequestSerializer serializer = new RestoreByEmailRequestSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("org.galtalin.onexuser.data.models.restore.RestoreByEmailRequest", serializer, 1);
        // false marks Email as not optional.
        pluginDescriptor.addElement("Email", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder structure = decoder.beginStructure(desc);
        int reading = 1;
        int seenMask = 0;
        String email = null;

        while(reading != 0) {
            int index = structure.decodeElementIndex(desc);
            if (index != -1) {
                if (index == 0) {
                    email = structure.decodeStringElement(desc, 0);
                    // seenMask becomes 1 once Email is read. If Email is missing, the mask stays 0
                    // and email stays null when the constructor is called.
                    seenMask = 1;
                } else {
                    // Any index other than 0 is reported through throwUnknownField, and null is
                    // returned before the structure is ended.
                    Logger4.throwUnknownField(index);
                    return null;
                }
            } else {
                reading = 0;
            }
        }

        structure.endStructure(desc);
        return new RestoreByEmailRequest(seenMask, email);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        RestoreByEmailRequest request = (RestoreByEmailRequest)value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder writer = encoder.beginStructure(desc);
        // email is written unconditionally, whatever its value.
        writer.encodeStringElement(desc, 0, request.email);
        writer.endStructure(desc);
    }
}
