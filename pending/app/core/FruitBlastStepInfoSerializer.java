package app.core;

import kotlin.Lazy;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import java.util.List;
import java.util.Map;

public final class FruitBlastStepInfoSerializer implements GeneratedSerializer {
    public static final FruitBlastStepInfoSerializer INSTANCE = new FruitBlastStepInfoSerializer();
    private static final DescriptorSchema descriptor;

    static {
        // Descriptor for three optional elements; their order gives indices 0 MAP, 1 NFB and 2 WL.
        PluginDescriptorBase descriptorBuilder = new PluginDescriptorBase("org.galtalin.tile_matching.data.response.fruit_blast.FruitBlastStepInfoResponse", INSTANCE, 3);
        descriptorBuilder.addElement("MAP", true);
        descriptorBuilder.addElement("NFB", true);
        descriptorBuilder.addElement("WL", true);
        descriptor = descriptorBuilder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazySerializers = FruitBlastLastStepInfo.lazySerializers;
        return new KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[0].getValue()), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[1].getValue()), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[2].getValue())};
    }

    @Override
    public final Object deserialize(Decoder2 decoder) {
        // Reuses one descriptor for the whole read so element indices match the declared order.
        DescriptorSchema decoder2 = descriptor;
        CompositeDecoder structDecoder = decoder.decodeStructure(decoder2);

        Lazy[] lazySerializers = FruitBlastLastStepInfo.lazySerializers;
        List list = null;
        List wlList = null;
        // Records which elements appeared: 1 MAP, 2 NFB, 4 WL; missing ones stay null.
        int bitmask = 0;
        Map nfbMap = null;
        boolean decoding = true;

        while (decoding) {
            int index = structDecoder.decodeElementIndex(decoder2);
            // -1 from decodeElementIndex ends the structure.
            if (index == -1) {
                decoding = false;
            } else if (index != 0) {
                if (index != 1) {
                    if (index == 2) {
                        KSerializer wlSerializer = (KSerializer) lazySerializers[2].getValue();
                        // The previous value is passed in, so a repeated element is decoded
                        // against the earlier one.
                        wlList = (List) structDecoder.decodeSerializableElement(decoder2, 2, wlSerializer, wlList);
                        bitmask |= 4;
                    } else {
                        // An index outside 0 to 2 stops decoding and returns null without calling
                        // endStructure.
                        Logger4.throwUnknownField(index);
                        return null;
                    }
                } else {
                    KSerializer nfbSerializer = (KSerializer) lazySerializers[1].getValue();
                    nfbMap = (Map) structDecoder.decodeSerializableElement(decoder2, 1, nfbSerializer, nfbMap);
                    bitmask |= 2;
                }
            } else {
                KSerializer mapSerializer = (KSerializer) lazySerializers[0].getValue();
                list = (List) structDecoder.decodeSerializableElement(decoder2, 0, mapSerializer, list);
                bitmask |= 1;
            }
        }

        structDecoder.endStructure(decoder2);

        // The constructor takes WL before NFB, unlike the index order.
        return new FruitBlastLastStepInfo(bitmask, list, wlList, nfbMap);
    }

    @Override
    public final DescriptorSchema getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        FruitBlastLastStepInfo info = (FruitBlastLastStepInfo) obj;
        List wlList = info.wlItems;
        Map nfbMap = info.nfbMap;
        List mapList = info.mapItems;
        DescriptorSchema schema = descriptor;
        ValueWriter encodeStructure = encoder.beginStructure(schema);

        Lazy[] lazySerializers = FruitBlastLastStepInfo.lazySerializers;
        // Null elements are skipped unless the encoder asks for defaults, so they come back as
        // null through the bitmask.
        if (encodeStructure.shouldWriteDefault(schema) || mapList != null) {
            encodeStructure.writeObjectField(schema, 0, (KSerializer) lazySerializers[0].getValue(), mapList);
        }
        if (encodeStructure.shouldWriteDefault(schema) || nfbMap != null) {
            encodeStructure.writeObjectField(schema, 1, (KSerializer) lazySerializers[1].getValue(), nfbMap);
        }
        if (encodeStructure.shouldWriteDefault(schema) || wlList != null) {
            encodeStructure.writeObjectField(schema, 2, (KSerializer) lazySerializers[2].getValue(), wlList);
        }
        
        encodeStructure.flush(schema);
    }
}
