/*
 * Reads and writes a favorite response made of an integer error code and a nullable message. A
 * static descriptor defines the two elements at indexes 0 and 1. Deserialize loops over the
 * decoded indexes and records which elements appeared in a bit mask that it passes to the response
 * constructor. Serialize writes each element only when it differs from its default or when the
 * format asks for defaults.
 */
package app.core;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;

public final class FavoriteResponseSerializer implements GeneratedSerializer {
    public static final FavoriteResponseSerializer INSTANCE = new FavoriteResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Both elements are added as optional, so input may omit either one; the element count 2
        // must match the number of addElement calls.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.evvelio.aggregator.impl.favorite.data.models.FavoriteResponse", INSTANCE, 2);
        serialDescriptor.addElement("errorCode", true);
        serialDescriptor.addElement("message", true);
        descriptor = serialDescriptor;
    }

    public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this); }


    @Override
    public final KSerializer[] childSerializers() {
        // The order must follow the descriptor indexes: index 0 is an int and index 1 is a
        // nullable string.
        KSerializer nullableMessage = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        return new KSerializer[]{IntSerializer.INSTANCE, nullableMessage};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = FavoriteResponseSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        String message = null;
        int errorCode = 0;
        // Bit 0 marks errorCode as read and bit 1 marks the message. Input carrying only a message
        // yields mask 2, and an empty object yields mask 0 with errorCode 0 and a null message.
        int seenMask = 0;
        int reading = 1;
        while(reading != 0) {
            // Any index outside 0 and 1 goes to the unknown-index handler and yields null.
            int index = composite.decodeElementIndex(descriptor);
            switch(index) {
                case CompositeDecoder.DECODE_DONE: {
                    reading = 0;
                    break;
                }
                case 0: {
                    errorCode = composite.decodeIntElement(descriptor, 0);
                    seenMask |= 1;
                    break;
                }
                case 1: {
                    // A repeated message key decodes again, with the earlier value supplied as the
                    // previous one.
                    message = (String)composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, message);
                    seenMask |= 2;
                    break;
                }
                default: {
                    Logger4.throwUnknownField(index);
                    return null;
                }
            }
        }
        // endStructure runs only after DECODE_DONE and closes the structure opened above.
        composite.endStructure(descriptor);
        return new FavoriteResponse(seenMask, errorCode, message);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return FavoriteResponseSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        FavoriteResponse response = (FavoriteResponse)value;
        String message = response.message;
        int errorCode = response.errorCode;
        SerialDescriptor descriptor = FavoriteResponseSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // Default values are only written when the format asks for them
        if(composite.shouldEncodeElementDefault(descriptor, 0) || errorCode != 0) {
            composite.encodeIntElement(descriptor, 0, errorCode);
        }
        // A null message counts as the default, matching the errorCode 0 check above, so a
        // response holding both defaults can encode as an empty structure.
        if(composite.shouldEncodeElementDefault(descriptor, 1) || message != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, message);
        }
        composite.endStructure(descriptor);
    }
}
