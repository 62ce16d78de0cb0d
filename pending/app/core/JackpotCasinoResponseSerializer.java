/*
 * Reads and writes ResultPayload objects as a structure of four optional elements, ErrorId,
 * Message, Currency and JackpotSumm, through the kotlinx.serialization encoder and decoder. The
 * static descriptor fixes element indices 0 to 3, and childSerializers, deserialize and serialize
 * all follow them. deserialize records which elements arrived in a bitmask handed to the
 * ResultPayload constructor. serialize leaves out elements still at their default unless the
 * encoder asks for defaults.
 */
package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class JackpotCasinoResponseSerializer implements GeneratedSerializer {
    public static final JackpotCasinoResponseSerializer INSTANCE = new JackpotCasinoResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The true argument marks each element optional, so input may omit any of them.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.evvelio.casino.data.model.jackpot.JackpotCasinoResponse", INSTANCE, 4);
        pluginDescriptor.addElement("ErrorId", true);
        pluginDescriptor.addElement("Message", true);
        pluginDescriptor.addElement("Currency", true);
        pluginDescriptor.addElement("JackpotSumm", true);
        descriptor = pluginDescriptor;
    }

    public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this); }


    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order must match the descriptor indices: index 0 is a non-null int, and the other
        // three are a nullable string, a nullable string and a nullable double.
        return new kotlinx.serialization.KSerializer[]{IntValueSerializer.INSTANCE, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(DoubleValueSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder structure = decoder.beginStructure(descriptor2);
        boolean reading = true;
        // Bit n is set when element n is decoded, so input holding only ErrorId and Currency gives
        // 1 | 4 = 5 and leaves message and jackpotSumm null.
        int seenFields = 0;
        int errorId = 0;
        String message = null;
        String currency = null;
        Double jackpotSumm = null;
        while (reading) {
            int index = structure.decodeElementIndex(descriptor2);
            // -1 is CompositeDecoder.DECODE_DONE, which ends the loop. Elements may arrive in any
            // order, and a repeated element replaces the earlier value.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                // Any index outside 0 to 3 goes to Logger4.throwUnknownField.
                                Logger4.throwUnknownField(index);
                                return null;
                            } else {
                                jackpotSumm = (Double) structure.decodeNullableSerializableElement(descriptor2, 3, DoubleValueSerializer.INSTANCE, jackpotSumm);
                                seenFields |= 8;
                            }
                        } else {
                            currency = (String) structure.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, currency);
                            seenFields |= 4;
                        }
                    } else {
                        message = (String) structure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, message);
                        seenFields |= 2;
                    }
                } else {
                    errorId = structure.decodeIntElement(descriptor2, 0);
                    seenFields |= 1;
                }
            } else {
                reading = false;
            }
        }
        structure.endStructure(descriptor2);
        return new ResultPayload(seenFields, errorId, message, currency, jackpotSumm);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
        ResultPayload value = (ResultPayload) obj;
        final Double jackpotSumm = value.jackpotSum;
        final String currency = value.currency;
        final String message = value.message;
        final int errorId = value.errorId;
        final SerialDescriptor descriptor2 = descriptor;
        final CompositeEncoder writer = encoder.beginStructure(descriptor2);
        // An element is written if the format encodes defaults or if its value differs from the
        // default, which is 0 for ErrorId and null for the rest; a payload with errorId 0 and all
        // nulls writes an empty structure when defaults are off.
        if (writer.shouldEncodeElementDefault(descriptor2, 0) || errorId != 0) {
            writer.encodeIntElement(descriptor2, 0, errorId);
        }
        if (writer.shouldEncodeElementDefault(descriptor2, 1) || message != null) {
            writer.encodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, message);
        }
        if (writer.shouldEncodeElementDefault(descriptor2, 2) || currency != null) {
            writer.encodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, currency);
        }
        if (writer.shouldEncodeElementDefault(descriptor2, 3) || jackpotSumm != null) {
            writer.encodeNullableSerializableElement(descriptor2, 3, DoubleValueSerializer.INSTANCE, jackpotSumm);
        }
        writer.endStructure(descriptor2);
    }
}
