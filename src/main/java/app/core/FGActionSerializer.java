/*
 * Converts FgAction to and from a serialized form with two optional nullable elements, id at index
 * 0 and name at index 1. The static descriptor, childSerializers and both directions share that
 * index order. deserialize records which elements appeared in a bit mask, which it passes to the
 * FgAction constructor.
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

public final class FGActionSerializer implements GeneratedSerializer {
    public static final FGActionSerializer INSTANCE = new FGActionSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("org.galtalin.onexuser.domain.entity.onexgame.FGAction", INSTANCE, 2);
        // The true flag marks each element as optional, so input may leave it out.
        pluginGeneratedSerialDescriptor.addElement("id", true);
        pluginGeneratedSerialDescriptor.addElement("name", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this); }


    @Override
    public KSerializer[] childSerializers() {
        // The array order must match element indices 0 and 1 in the descriptor.
        return new KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Integer id = null;
        int mask = 0;
        String name = null;
        SerialDescriptor schema = descriptor;
        CompositeDecoder composite = decoder.beginStructure(schema);
        boolean decoding = true;

        while (decoding) {
            // Elements may arrive in any order and missing ones stay null.
            int index = composite.decodeElementIndex(schema);
            if (index == CompositeDecoder.DECODE_DONE) {
                decoding = false;
            } else if (index == 0) {
                // Input holding only name decodes to mask 2 with a null id; input with both
                // elements gives mask 3.
                id = (Integer) composite.decodeNullableSerializableElement(schema, 0, IntSerializer.INSTANCE, id);
                mask |= 1;
            } else if (index != 1) {
                // Any index beyond the two declared elements is handed to throwUnknownField.
                Logger4.throwUnknownField(index);
                return null;
            } else {
                name = (String) composite.decodeNullableSerializableElement(schema, 1, StringSerializer.INSTANCE, name);
                mask |= 2;
            }
        }

        // Reached only after decodeElementIndex reports DECODE_DONE.
        composite.endStructure(schema);
        return new FgAction(mask, id, name);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        FgAction action = (FgAction) obj;
        action.getClass();
        String name = action.name;
        Integer id = action.id;
        SerialDescriptor schema = descriptor;
        CompositeEncoder writer = encoder.beginStructure(schema);
        // A non-null element is always written; a null one is written only when the encoder asks
        // for defaults. When defaults are not requested, an action with id 4 and a null name
        // yields only the id element.
        if (writer.shouldEncodeElementDefault(schema, 0) || id != null) {
            writer.encodeNullableSerializableElement(schema, 0, IntSerializer.INSTANCE, id);
        }
        if (writer.shouldEncodeElementDefault(schema, 1) || name != null) {
            writer.encodeNullableSerializableElement(schema, 1, StringSerializer.INSTANCE, name);
        }
        writer.endStructure(schema);
    }
}
