/*
 * kotlinx.serialization serializer for CounterModel, a structure of four optional, nullable
 * fields: type, eventDt, secondsToExpire and title. The one descriptor built in the static block
 * is shared by getDescriptor, deserialize and serialize, and element indices 0 to 3 must match its
 * addElement order in all three. The type field uses the lazily created serializer in
 * CounterModel.serializers[0]; the other fields use the built-in Long and String serializers
 * wrapped as nullable.
 */
package app.core;

import kotlin.Lazy;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;

public final class TournamentCounterSerializer implements GeneratedSerializer {
    public static final TournamentCounterSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The instance is created first so that it can be passed to the descriptor constructor.
        TournamentCounterSerializer instance = new TournamentCounterSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.evvelio.aggregator.impl.tournaments.data.models.TournamentCardResponse.Counter", instance, 4);
        // The true argument marks each element optional, so input may omit any of the four keys.
        pluginDescriptor.addElement(("type"), true);
        pluginDescriptor.addElement(("eventDt"), true);
        pluginDescriptor.addElement(("secondsToExpire"), true);
        pluginDescriptor.addElement(("title"), true);
        descriptor = (SerialDescriptor)pluginDescriptor;
    }

    public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this); }


    /**
     * Entries must stay in element order 0 to 3; each is nullable, so explicit nulls in input are
     * accepted.
     */
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{
                (KSerializer) kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable((KSerializer) CounterModel.serializers[0].getValue()),
                (KSerializer) kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
                (KSerializer) kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
                (KSerializer) kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)
        };
    }

    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = TournamentCounterSerializer.descriptor;
        CompositeDecoder desc = decoder.beginStructure(descriptor);
        Lazy[] ks = CounterModel.serializers;
        boolean reading = true;
        // Bitmask of elements seen: 1 for type, 2 for eventDt, 4 for secondsToExpire, 8 for title;
        // input holding only eventDt and title ends with 2 | 8 = 10.
        int idx = 0;
        CounterType type = null;
        Long eventDt = null;
        Long secondsToExpire = null;

        String title = null;
        while (reading) {
            // The decoder returns element indices in input order and -1 once the structure is
            // exhausted, which ends the loop.
            int index = desc.decodeElementIndex(descriptor);
            switch(index) {
                case -1: reading = false; break;
                case 0:
                    type = (CounterType) desc.decodeNullableSerializableElement(descriptor, 0, (KSerializer) ks[0].getValue(), type);
                    idx |= 1;
                    break;
                case 1:
                    eventDt = (Long) desc.decodeNullableSerializableElement(descriptor, 1, LongSerializer.INSTANCE, eventDt);
                    idx |= 2;
                    break;
                case 2:
                    secondsToExpire = (Long) desc.decodeNullableSerializableElement(descriptor, 2, LongSerializer.INSTANCE, secondsToExpire);
                    idx |= 4;
                    break;
                case 3:
                    title = (String) desc.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, title);
                    idx |= 8;
                    break;
                // Any other index goes to Logger4.throwUnknownField; the return null is only
                // reached if that call returns.
                default: Logger4.throwUnknownField(index); return null;
            }
        }

        desc.endStructure(descriptor);
        // The mask and the four values, null where a key was absent or decoded as null, go to
        // CounterModel in element order.
        return new CounterModel(idx, type, eventDt, secondsToExpire, title);
    }

    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public final void serialize(Encoder encoder, Object value) {
        CounterModel model = (CounterModel)value;
        model.getClass();
        String title = model.title;
        Long secondsToExpire = model.secondsToExpire;
        Long eventDt = model.eventDt;
        CounterType type = model.type;
        SerialDescriptor desc = descriptor;
        CompositeEncoder writer = encoder.beginStructure(desc);
        Lazy[] ks =CounterModel. serializers;
        // A field is written when it is non-null or when the encoder asks for defaults to be
        // encoded; otherwise its key is left out, so a model with only title set writes just
        // element 3 when defaults are not requested.
        if (writer.shouldEncodeElementDefault(desc, 0) || type != null)
            writer.encodeNullableSerializableElement(desc, 0, (KSerializer) ks[0].getValue(), type);

        if (writer.shouldEncodeElementDefault(desc, 1) || eventDt != null)
            writer.encodeNullableSerializableElement(desc, 1, LongSerializer.INSTANCE, eventDt);

        if (writer.shouldEncodeElementDefault(desc, 2) || secondsToExpire != null)
            writer.encodeNullableSerializableElement(desc, 2, LongSerializer.INSTANCE, secondsToExpire);

        if (writer.shouldEncodeElementDefault(desc, 3) || title != null)
            writer.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, title);

        writer.endStructure(desc);
    }
}
