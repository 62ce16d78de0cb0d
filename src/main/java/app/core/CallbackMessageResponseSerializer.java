/*
 * Encodes and decodes Payload with kotlinx.serialization as a structure of two optional, nullable
 * elements. Element 0, "Message", carries Payload.title as a String. Element 1, "MessageId",
 * carries Payload.count as an Integer. The static block builds one shared descriptor, and
 * childSerializers lists serializers in the same index order that serialize and deserialize rely
 * on. Decoding records which elements were present in a bit mask that goes to the Payload
 * constructor.
 */
package app.core;

import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;

public final class CallbackMessageResponseSerializer implements GeneratedSerializer {
    public static final CallbackMessageResponseSerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        // instance is assigned inside this constructor call, so it exists before descriptor is
        // stored; 2 is the element count.
        final PluginGeneratedSerialDescriptor descriptorBase = new PluginGeneratedSerialDescriptor("org.galtalin.callback.impl.data.model.response.CallbackMessageResponse", instance = new CallbackMessageResponseSerializer(), 2);
        // The true flag marks each element optional, so input may leave it out.
        descriptorBase.addElement("Message", true);
        descriptorBase.addElement("MessageId", true);
        descriptor = descriptorBase;
    }

    public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this); }


    @Override
    public final KSerializer[] childSerializers() {
        // Order must match element indices 0 and 1 as added in the static block.
        return new KSerializer[] { kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE) };
    }

    @Override
    public final void serialize(final Encoder encoder, final Object value) {
        final Payload payload = (Payload)value;
        final Integer count = payload.count;
        final String title = payload.title;
        final SerialDescriptor descriptor = CallbackMessageResponseSerializer.descriptor;
        final CompositeEncoder composite = encoder.beginStructure(descriptor);
        // A null field is written only when the format asks for defaults; a non-null value is
        // always written.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || title != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, title);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || count != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, count);
        }
        composite.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return CallbackMessageResponseSerializer.descriptor;
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = CallbackMessageResponseSerializer.descriptor;
        // Bit 0x1 records that Message was read and 0x2 that MessageId was read. For example,
        // input holding only MessageId 7 ends with mask 0x2, messageId 7 and message null.
        int mask = 0;
        final CompositeDecoder composite = decoder.beginStructure(descriptor);
        String message = null;
        Integer messageId = null;
        int reading = 1;
        while (reading != 0) {
            // Elements may arrive in any order and may repeat, in which case the later value
            // wins.
            final int index = composite.decodeElementIndex(descriptor);
            if (index != CompositeDecoder.DECODE_DONE) {
                if (index != 0) {
                    if (index != 1) {
                        // Any index other than 0 or 1 goes to throwUnknownField; null comes back
                        // only if that call returns.
                        Logger4.throwUnknownField(index);
                        return null;
                    }
                    // The current messageId is handed to the decoder as the previous value of this
                    // element.
                    messageId = (Integer)composite.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, messageId);
                    mask |= 0x2;
                }
                else {
                    message = (String)composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, message);
                    mask |= 0x1;
                }
            }
            else {
                reading = 0;
            }
        }
        composite.endStructure(descriptor);
        // Arguments go in the order mask, id, message, not in element order.
        return new Payload(mask, messageId, message);
    }
}
