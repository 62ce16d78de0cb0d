/*
 * Reads and writes GameAction objects as a structure of five optional, nullable elements: Id,
 * Name, Desc, UM and FGAction. deserialize accepts the elements in whatever order the decoder
 * reports them, keeps the latest value of each and builds a bitmask of which ones appeared, then
 * passes both to the GameAction constructor. serialize walks the same five elements in index
 * order. In both directions the FGAction list serializer is fetched from GameAction's lazily built
 * child serializer table.
 */
package app.core;

import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.Lazy;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import java.util.List;

public final class GameActionSerializer implements GeneratedSerializer {
    public static final GameActionSerializer INSTANCE = new GameActionSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element names are the wire keys, and their order fixes indexes 0 to 4 used below;
        // each element is optional, so missing keys don't fail decoding.
        PluginGeneratedSerialDescriptor descriptorBase = new PluginGeneratedSerialDescriptor("org.galtalin.onexuser.data.models.OneXGamesActionResponse.GameAction", INSTANCE, 5);
        descriptorBase.addElement("Id", true);
        descriptorBase.addElement("Name", true);
        descriptorBase.addElement("Desc", true);
        descriptorBase.addElement("UM", true);
        descriptorBase.addElement("FGAction", true);
        descriptor = descriptorBase;
    }

    public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this); }


    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazyArr = GameAction.childSerializers;
        // Four built-in serializers wrapped as nullable, then slot 4 from GameAction's table, also
        // made nullable.
        return new KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable((KSerializer) lazyArr[4].getValue())};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        boolean reading = true;
        CompositeDecoder induced = decoder.beginStructure(descriptor);
        Lazy[] lazyArr = GameAction.childSerializers;
        List list = null;
        Integer id = null;
        String name = null;
        String desc = null;
        Boolean um = null;
        int seen = 0;
        while (reading) {
            int index = induced.decodeElementIndex(descriptor);
            // -1 is DECODE_DONE, which ends the loop.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                id = (Integer) induced.decodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, id);
                // Each present element sets one bit: Id 1, Name 2, Desc 4, UM 8, FGAction 16;
                // input carrying only Id and UM gives 9.
                seen |= 1;
            } else if (index == 1) {
                name = (String) induced.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, name);
                seen |= 2;
            } else if (index == 2) {
                desc = (String) induced.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, desc);
                seen |= 4;
            } else if (index == 3) {
                um = (Boolean) induced.decodeNullableSerializableElement(descriptor, 3, BooleanSerializer.INSTANCE, um);
                seen |= 8;
            } else if (index != 4) {
                // Any index past 4 goes to Logger4.throwUnknownField.
                Logger4.throwUnknownField(index);
                return null;
            } else {
                list = (List) induced.decodeNullableSerializableElement(descriptor, 4, (KSerializer) lazyArr[4].getValue(), list);
                seen |= 16;
            }
        }
        induced.endStructure(descriptor);
        // The constructor takes UM before Id, not in element order, so the arguments must follow
        // its signature.
        return new GameAction(seen, um, id, name, desc, list);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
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
        CompositeEncoder onCreating = encoder.beginStructure(descriptor);
        Lazy[] lazyArr = GameAction.childSerializers;
        // Each element is written when the format asks for defaults or its value is non-null, so
        // otherwise a null is omitted and decodes back as absent.
        if (onCreating.shouldEncodeElementDefault(descriptor, 0) || id != null) {
            onCreating.encodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, id);
        }
        if (onCreating.shouldEncodeElementDefault(descriptor, 1) || name != null) {
            onCreating.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, name);
        }
        if (onCreating.shouldEncodeElementDefault(descriptor, 2) || desc != null) {
            onCreating.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, desc);
        }
        if (onCreating.shouldEncodeElementDefault(descriptor, 3) || um != null) {
            onCreating.encodeNullableSerializableElement(descriptor, 3, BooleanSerializer.INSTANCE, um);
        }
        if (onCreating.shouldEncodeElementDefault(descriptor, 4) || list != null) {
            onCreating.encodeNullableSerializableElement(descriptor, 4, (KSerializer) lazyArr[4].getValue(), list);
        }
        onCreating.endStructure(descriptor);
    }
}
