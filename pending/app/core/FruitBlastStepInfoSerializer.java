/*
 * Serializer for a FruitBlastLastStepInfo with three optional, nullable elements named MAP, NFB
 * and WL, at descriptor indexes 0, 1 and 2. Each element's serializer comes from the matching slot
 * of FruitBlastLastStepInfo.lazySerializers and is wrapped as nullable in childSerializers.
 * deserialize records which elements arrived in a bitmask that the constructor receives along with
 * the values. serialize writes an element only when it is non-null or the format asks for
 * defaults.
 */
package app.core;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.Lazy;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import java.util.List;
import java.util.Map;

public final class FruitBlastStepInfoSerializer implements GeneratedSerializer {
    /**
     * INSTANCE must stay declared above the static block. Java runs static initialisers in text
     * order, and the descriptor built there takes INSTANCE, which would otherwise still be null.
     */
    public static final FruitBlastStepInfoSerializer INSTANCE = new FruitBlastStepInfoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("org.galtalin.tile_matching.data.response.fruit_blast.FruitBlastStepInfoResponse", INSTANCE, 3);
        descriptorBuilder.addElement("MAP", true);
        descriptorBuilder.addElement("NFB", true);
        descriptorBuilder.addElement("WL", true);
        descriptor = descriptorBuilder;
    }

    /**
     * Uses the interface's default for the type-parameter serializers.
     */
    public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this); }


    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazySerializers = FruitBlastLastStepInfo.lazySerializers;
        return new KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[0].getValue()), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[1].getValue()), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[2].getValue())};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor decoder2 = descriptor;
        CompositeDecoder structDecoder = decoder.beginStructure(decoder2);

        Lazy[] lazySerializers = FruitBlastLastStepInfo.lazySerializers;
        List list = null;
        List wlList = null;
        int bitmask = 0;
        Map nfbMap = null;
        // Loops until decodeElementIndex returns -1, the done marker. Each index decodes into its
        // own variable, passing the previous value in, and sets one bit: MAP 1, NFB 2, WL 4. Input
        // holding only MAP and WL yields bitmask 5.
        boolean decoding = true;

        while (decoding) {
            int index = structDecoder.decodeElementIndex(decoder2);
            if (index == -1) {
                decoding = false;
            } else if (index != 0) {
                if (index != 1) {
                    if (index == 2) {
                        KSerializer wlSerializer = (KSerializer) lazySerializers[2].getValue();
                        wlList = (List) structDecoder.decodeNullableSerializableElement(decoder2, 2, wlSerializer, wlList);
                        bitmask |= 4;
                    } else {
                        // Any index outside 0 to 2 is handed to Logger4.throwUnknownField.
                        Logger4.throwUnknownField(index);
                        return null;
                    }
                } else {
                    KSerializer nfbSerializer = (KSerializer) lazySerializers[1].getValue();
                    nfbMap = (Map) structDecoder.decodeNullableSerializableElement(decoder2, 1, nfbSerializer, nfbMap);
                    bitmask |= 2;
                }
            } else {
                KSerializer mapSerializer = (KSerializer) lazySerializers[0].getValue();
                list = (List) structDecoder.decodeNullableSerializableElement(decoder2, 0, mapSerializer, list);
                bitmask |= 1;
            }
        }

        structDecoder.endStructure(decoder2);

        // The constructor takes the WL list before the NFB map, unlike the descriptor order, so
        // arguments must follow the constructor rather than the indexes.
        return new FruitBlastLastStepInfo(bitmask, list, wlList, nfbMap);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        FruitBlastLastStepInfo info = (FruitBlastLastStepInfo) obj;
        List wlList = info.wlItems;
        Map nfbMap = info.nfbMap;
        List mapList = info.mapItems;
        SerialDescriptor schema = descriptor;
        CompositeEncoder encodeStructure = encoder.beginStructure(schema);

        Lazy[] lazySerializers = FruitBlastLastStepInfo.lazySerializers;
        // A null element is omitted unless shouldEncodeElementDefault reports that the format
        // encodes defaults; in that case the null is written explicitly.
        if (encodeStructure.shouldEncodeElementDefault(schema, 0) || mapList != null) {
            encodeStructure.encodeNullableSerializableElement(schema, 0, (KSerializer) lazySerializers[0].getValue(), mapList);
        }
        if (encodeStructure.shouldEncodeElementDefault(schema, 1) || nfbMap != null) {
            encodeStructure.encodeNullableSerializableElement(schema, 1, (KSerializer) lazySerializers[1].getValue(), nfbMap);
        }
        if (encodeStructure.shouldEncodeElementDefault(schema, 2) || wlList != null) {
            encodeStructure.encodeNullableSerializableElement(schema, 2, (KSerializer) lazySerializers[2].getValue(), wlList);
        }
        
        encodeStructure.endStructure(schema);
    }
}
