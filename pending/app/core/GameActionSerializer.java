package app.core;

import kotlin.Lazy;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import java.util.List;

/**
 * Serializer for five optional nullable fields: Id, Name, Desc, UM and FGAction.
 */
public final class GameActionSerializer implements GeneratedSerializer {
    public static final GameActionSerializer INSTANCE = new GameActionSerializer();
    private static final DescriptorSchema descriptor;

    static {
        PluginDescriptorBase descriptorBase = new PluginDescriptorBase("org.galtalin.onexuser.data.models.OneXGamesActionResponse.GameAction", INSTANCE, 5);
        descriptorBase.addElement("Id", true);
        descriptorBase.addElement("Name", true);
        descriptorBase.addElement("Desc", true);
        descriptorBase.addElement("UM", true);
        descriptorBase.addElement("FGAction", true);
        descriptor = descriptorBase;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The list serializer for FGAction is taken lazily from GameAction's table at slot 4,
        // which must stay in line with the element index.
        Lazy[] lazyArr = GameAction.childSerializers;
        return new KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(NoneValue.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(NoneValue.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable((KSerializer) lazyArr[4].getValue())};
    }

    @Override
    public final Object deserialize(Decoder2 decoder) {
        boolean reading = true;
        CompositeDecoder induced = decoder.decodeStructure(descriptor);
        Lazy[] lazyArr = GameAction.childSerializers;
        List list = null;
        Integer id = null;
        String name = null;
        String desc = null;
        Boolean um = null;
        // Each decoded index sets its own bit (1, 2, 4, 8, 16). For example, reading only Id and
        // UM gives 9, and the constructor uses this to fill defaults for the missing fields.
        int seen = 0;
        while (reading) {
            int index = induced.decodeElementIndex(descriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                id = (Integer) induced.decodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, id);
                seen |= 1;
            } else if (index == 1) {
                name = (String) induced.decodeNullableSerializableElement(descriptor, 1, NoneValue.INSTANCE, name);
                seen |= 2;
            } else if (index == 2) {
                desc = (String) induced.decodeNullableSerializableElement(descriptor, 2, NoneValue.INSTANCE, desc);
                seen |= 4;
            } else if (index == 3) {
                um = (Boolean) induced.decodeNullableSerializableElement(descriptor, 3, BooleanSerializer.INSTANCE, um);
                seen |= 8;
            } else if (index != 4) {
                Logger4.throwUnknownField(index);
                return null;
            } else {
                list = (List) induced.decodeNullableSerializableElement(descriptor, 4, (KSerializer) lazyArr[4].getValue(), list);
                seen |= 16;
            }
        }
        induced.endStructure(descriptor);
        // The constructor's argument order differs from the element order, with um coming before
        // id.
        return new GameAction(seen, um, id, name, desc, list);
    }

    @Override
    public final DescriptorSchema getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        GameAction self = (GameAction) obj;
        self.getClass();
        List list = self.fgAction;
        Boolean um = self.um;
        String desc = self.desc;
        String name = self.name;
        Integer id = self.id;
        ValueWriter onCreating = encoder.beginStructure(descriptor);
        Lazy[] lazyArr = GameAction.childSerializers;
        // Each null field is skipped unless the format asks for defaults to be written.
        if (onCreating.shouldWriteDefault(descriptor) || id != null) {
            onCreating.writeObjectField(descriptor, 0, IntSerializer.INSTANCE, id);
        }
        if (onCreating.shouldWriteDefault(descriptor) || name != null) {
            onCreating.writeObjectField(descriptor, 1, NoneValue.INSTANCE, name);
        }
        if (onCreating.shouldWriteDefault(descriptor) || desc != null) {
            onCreating.writeObjectField(descriptor, 2, NoneValue.INSTANCE, desc);
        }
        if (onCreating.shouldWriteDefault(descriptor) || um != null) {
            onCreating.writeObjectField(descriptor, 3, BooleanSerializer.INSTANCE, um);
        }
        if (onCreating.shouldWriteDefault(descriptor) || list != null) {
            onCreating.writeObjectField(descriptor, 4, (KSerializer) lazyArr[4].getValue(), list);
        }
        onCreating.flush(descriptor);
    }
}
