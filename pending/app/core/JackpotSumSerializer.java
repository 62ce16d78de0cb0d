/*
 * Converts JackpotSum to and from kotlinx.serialization form with four nullable string elements,
 * HY, DY, WY and MY, stored in hour, day, week and month. Decoding reads elements in any order and
 * records in a bitmask which ones appeared. Encoding writes a null element only when the encoder
 * asks for defaults.
 */
package app.core;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class JackpotSumSerializer implements GeneratedSerializer {
    public static final JackpotSumSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        JackpotSumSerializer serializer = new JackpotSumSerializer();
        INSTANCE = serializer;
        // All four elements are added as optional, so input may omit any of them.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("org.galtalin.games_section.feature.jackpot.data.model.JackpotResponse.JackpotSum", serializer, 4);
        pluginDescriptor.addElement("HY", true);
        pluginDescriptor.addElement("DY", true);
        pluginDescriptor.addElement("WY", true);
        pluginDescriptor.addElement("MY", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order of these serializers matches element indexes 0 to 3.
        return new KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder structure = decoder.beginStructure(desc);
        // Bits record which elements were read: hour 1, day 2, week 4, month 8. Input with only DY
        // and MY gives a mask of 2 plus 8, which is 10. The mask is passed to the JackpotSum
        // constructor.
        int seenMask = 0;
        int reading = 1;
        String hour = null;
        String day = null;
        String week = null;
        String month = null;

        while(reading != 0) {
            // An index of -1 signals that the structure has no more elements and ends the loop.
            int index = structure.decodeElementIndex(desc);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                // Any index above 3 is reported through throwUnknownField, and the
                                // method returns null without ending the structure.
                                Logger4.throwUnknownField(index);
                                return null;
                            } else {
                                // The previous value is passed along, so an element that appears
                                // twice is decoded again with the earlier value as the old one.
                                month = (String)structure.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, month);
                                seenMask |= 8;
                            }
                        } else {
                            week = (String)structure.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, week);
                            seenMask |= 4;
                        }
                    } else {
                        day = (String)structure.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, day);
                        seenMask |= 2;
                    }
                } else {
                    hour = (String)structure.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, hour);
                    seenMask |= 1;
                }
            } else {
                reading = 0;
            }
        }

        structure.endStructure(desc);
        return new JackpotSum(seenMask, hour, day, week, month);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        JackpotSum sum = (JackpotSum)value;
        String month = sum.month;
        String week = sum.week;
        String day = sum.day;
        String hour = sum.hour;
        SerialDescriptor desc = descriptor;
        CompositeEncoder writer = encoder.beginStructure(desc);
        // A null element is skipped unless the writer asks for defaults to be written. Non-null
        // values are always written, in index order 0 to 3.
        boolean writeDefaults = writer.shouldEncodeElementDefault(desc, 0);
        if (writeDefaults || hour != null) {
            writer.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, hour);
        }

        writeDefaults = writer.shouldEncodeElementDefault(desc, 1);
        if (writeDefaults || day != null) {
            writer.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, day);
        }

        writeDefaults = writer.shouldEncodeElementDefault(desc, 2);
        if (writeDefaults || week != null) {
            writer.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, week);
        }

        writeDefaults = writer.shouldEncodeElementDefault(desc, 3);
        if (writeDefaults || month != null) {
            writer.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, month);
        }

        writer.endStructure(desc);
    }
}
