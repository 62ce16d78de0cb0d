/*
 * Reads and writes a PlayTreasureResponse with kotlinx.serialization. The descriptor has elements
 * UI, PT, RT and SW at indices 0–3: UI is a nullable Long and the rest are nullable Integers.
 * deserialize() collects whichever elements the input holds and records them in a bit mask for the
 * constructor. serialize() writes an element only when it is non-null or the format asks for
 * defaults.
 */
package app.core;

import kotlinx.serialization.encoding.Decoder;

public final class PlayTreasureResponseSerializer implements GeneratedDataSerializer {
    /**
     * Declared before the static block, which passes INSTANCE to the descriptor. Placed after that
     * block, the descriptor would receive null.
     */
    public static final PlayTreasureResponseSerializer INSTANCE = new PlayTreasureResponseSerializer();

    private static final TypeDescriptor descriptor;

    static {
        GeneratedTypeDescriptor typeDescriptor = new GeneratedTypeDescriptor("org.galtalin.bonus_games.impl.treasure.data.models.PlayTreasureResponse", INSTANCE, 4);
        typeDescriptor.addElement("UI", true);
        typeDescriptor.addElement("PT", true);
        typeDescriptor.addElement("RT", true);
        typeDescriptor.addElement("SW", true);
        descriptor = typeDescriptor;
    }

    /**
     * The array order must match the element indices: a Long for UI, then Integers for PT, RT and
     * SW, each made nullable.
     */
    @Override
    public final DataSerializer[] childSerializers() {
        DataSerializer longSerializer = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(LongDataSerializer.INSTANCE);
        IntDataSerializer intSerializer = IntDataSerializer.INSTANCE;
        return new DataSerializer[]{longSerializer, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(intSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(intSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(intSerializer)};
    }

    /**
     * Loops until decodeElementIndex returns -1, decoding each element it meets on top of that
     * element's current value and setting its bit (UI 1, PT 2, RT 4, SW 8). Input holding only UI
     * and SW gives mask 9, with PT and RT left null. An unknown index goes to
     * Logger4.throwUnknownField; the null return is reached only if that call returns.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        TypeDescriptor descriptor = PlayTreasureResponseSerializer.descriptor;
        CompositeDataDecoder composite = decoder.beginStructure(descriptor);
        boolean reading = true;
        int mask = 0;
        Long ui = null;
        Integer pt = null;
        Integer rt = null;
        Integer sw = null;
        while (reading) {
            int index = composite.decodeElementIndex(descriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                ui = (Long) composite.decodeNullableElement(descriptor, 0, LongDataSerializer.INSTANCE, ui);
                mask |= 1;
            } else if (index == 1) {
                pt = (Integer) composite.decodeNullableElement(descriptor, 1, IntDataSerializer.INSTANCE, pt);
                mask |= 2;
            } else if (index == 2) {
                rt = (Integer) composite.decodeNullableElement(descriptor, 2, IntDataSerializer.INSTANCE, rt);
                mask |= 4;
            } else if (index == 3) {
                sw = (Integer) composite.decodeNullableElement(descriptor, 3, IntDataSerializer.INSTANCE, sw);
                mask |= 8;
            } else {
                Logger4.throwUnknownField(index);
                return null;
            }
        }
        composite.endStructure(descriptor);
        return new PlayTreasureResponse(mask, ui, pt, rt, sw);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * A null field is skipped unless shouldEncodeDefaults is true. By default, a response with
     * only PT set therefore writes just element 1.
     */
    @Override
    public final void serialize(DataEncoder encoder, Object value) {
        PlayTreasureResponse response = (PlayTreasureResponse) value;
        Integer sw = response.sw;
        Integer rt = response.rt;
        Integer pt = response.pt;
        Long ui = response.ui;
        TypeDescriptor descriptor = PlayTreasureResponseSerializer.descriptor;
        CompositeDataEncoder composite = encoder.beginStructure(descriptor);
        if (composite.shouldEncodeDefaults(descriptor) || ui != null) {
            composite.encodeNullableElement(descriptor, 0, LongDataSerializer.INSTANCE, ui);
        }
        if (composite.shouldEncodeDefaults(descriptor) || pt != null) {
            composite.encodeNullableElement(descriptor, 1, IntDataSerializer.INSTANCE, pt);
        }
        if (composite.shouldEncodeDefaults(descriptor) || rt != null) {
            composite.encodeNullableElement(descriptor, 2, IntDataSerializer.INSTANCE, rt);
        }
        if (composite.shouldEncodeDefaults(descriptor) || sw != null) {
            composite.encodeNullableElement(descriptor, 3, IntDataSerializer.INSTANCE, sw);
        }
        composite.endStructure(descriptor);
    }
}
