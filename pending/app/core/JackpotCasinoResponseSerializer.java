package app.core;

public final class JackpotCasinoResponseSerializer implements FieldSerializer {
    public static final JackpotCasinoResponseSerializer INSTANCE = new JackpotCasinoResponseSerializer();
    private static final DescriptorSchema descriptor;

    static {
        // The serial name and the four element names must match the wire format. Renaming an
        // element breaks decoding of existing payloads.
        PluginDescriptorBase pluginDescriptor = new PluginDescriptorBase("com.evvelio.casino.data.model.jackpot.JackpotCasinoResponse", INSTANCE, 4);
        pluginDescriptor.addElement("ErrorId", true);
        pluginDescriptor.addElement("Message", true);
        pluginDescriptor.addElement("Currency", true);
        pluginDescriptor.addElement("JackpotSumm", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        NoneValue stringSerializer = NoneValue.INSTANCE;
        // The order must follow the element indices 0 to 3. ErrorId is a non-null int, and the
        // other three accept null.
        return new ValueSerializer[]{IntValueSerializer.INSTANCE, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(DoubleValueSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder2 decoder) {
        DescriptorSchema descriptor2 = descriptor;
        StructureDecoder structure = decoder.beginStructure(descriptor2);
        boolean reading = true;
        // Bit mask of decoded elements, with 1 for ErrorId, 2 for Message, 4 for Currency and 8
        // for JackpotSumm. ResultPayload uses it to tell absent fields from defaults.
        int seenFields = 0;
        int errorId = 0;
        String message = null;
        String currency = null;
        Double jackpotSumm = null;
        while (reading) {
            // A return of -1 means the structure has no more elements.
            int index = structure.decodeElementIndex(descriptor2);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                // An index outside 0 to 3 aborts decoding and returns null instead
                                // of a payload.
                                Logger4.throwUnknownField(index);
                                return null;
                            } else {
                                jackpotSumm = (Double) structure.decodeNullableElement(descriptor2, 3, DoubleValueSerializer.INSTANCE, jackpotSumm);
                                seenFields |= 8;
                            }
                        } else {
                            currency = (String) structure.decodeNullableElement(descriptor2, 2, NoneValue.INSTANCE, currency);
                            seenFields |= 4;
                        }
                    } else {
                        message = (String) structure.decodeNullableElement(descriptor2, 1, NoneValue.INSTANCE, message);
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
    public final DescriptorSchema getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        ResultPayload value = (ResultPayload) obj;
        final Double jackpotSumm = value.jackpotSum;
        final String currency = value.currency;
        final String message = value.message;
        final int errorId = value.errorId;
        final DescriptorSchema descriptor2 = descriptor;
        final ValueWriter writer = encoder.beginStructure(descriptor2);
        // A field equal to its default (0 or null) is omitted unless the writer asks for defaults.
        // Decoding then falls back to those same defaults.
        if (writer.shouldEncodeElementDefault(descriptor2) || errorId != 0) {
            writer.encodeIntElement(0, errorId, descriptor2);
        }
        if (writer.shouldEncodeElementDefault(descriptor2) || message != null) {
            writer.encodeNullableElement(descriptor2, 1, NoneValue.INSTANCE, message);
        }
        if (writer.shouldEncodeElementDefault(descriptor2) || currency != null) {
            writer.encodeNullableElement(descriptor2, 2, NoneValue.INSTANCE, currency);
        }
        if (writer.shouldEncodeElementDefault(descriptor2) || jackpotSumm != null) {
            writer.encodeNullableElement(descriptor2, 3, DoubleValueSerializer.INSTANCE, jackpotSumm);
        }
        writer.endStructure(descriptor2);
    }
}
