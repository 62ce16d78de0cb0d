package app.core;

import kotlin.Lazy;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import java.util.List;

public final class WinningCombinationSerializer implements GeneratedSerializer {
    public static final WinningCombinationSerializer INSTANCE = new WinningCombinationSerializer();
    private static final DescriptorSchema descriptor;

    static {
        // Both fields are optional. The short keys CR and IN map to crystal and
        // winningCoordinates.
        PluginDescriptorBase serialDescriptor = new PluginDescriptorBase("org.galtalin.tile_matching.data.response.gems_odyssey.WinningCombinationResponse", INSTANCE, 2);
        serialDescriptor.addElement("CR", true);
        serialDescriptor.addElement("IN", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazyArr = WinningCombinationResponse.childSerializers;
        // The list serializer is taken lazily from the response class, and must stay the same one
        // used in deserialize and serialize.
        return new KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable((KSerializer) lazyArr[1].getValue())};
    }

    @Override
    public final Object deserialize(Decoder2 decoder) {
        boolean decodeElements = true;
        DescriptorSchema descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.decodeStructure(descriptor2);
        Lazy[] lazyArr = WinningCombinationResponse.childSerializers;
        // Bit 1 marks crystal as seen and bit 2 marks winningCoordinates, so the constructor can
        // tell which fields were present.
        int descriptorIndex = 0;
        Integer crystal = null;
        List winningCoordinates = null;
        while (decodeElements) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (decodeElementIndex == -1) {
                decodeElements = false;
            } else if (decodeElementIndex == 0) {
                crystal = (Integer) beginStructure.decodeNullableSerializableElement(descriptor2, 0, IntSerializer.INSTANCE, crystal);
                descriptorIndex |= 1;
            } else if (decodeElementIndex == 1) {
                // The previous list is passed back in, so a repeated key replaces it.
                winningCoordinates = (List) beginStructure.decodeNullableSerializableElement(descriptor2, 1, (KSerializer) lazyArr[1].getValue(), winningCoordinates);
                descriptorIndex |= 2;
            } else {
                // Unknown element indexes are rejected instead of ignored.
                Logger4.throwUnknownField(decodeElementIndex);
                return null;
            }
        }
        beginStructure.endStructure(descriptor2);
        WinningCombinationResponse winningCombinationResponse = new WinningCombinationResponse(descriptorIndex, crystal, winningCoordinates);
        return winningCombinationResponse;
    }

    @Override
    public final DescriptorSchema getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        WinningCombinationResponse value = (WinningCombinationResponse) obj;
        value.getClass();
        List winningCoordinates = value.winningCoordinates;
        Integer crystal = value.crystal;
        DescriptorSchema serialDesc = descriptor;
        ValueWriter output = encoder.beginStructure(serialDesc);
        Lazy[] lazyArr = WinningCombinationResponse.childSerializers;
        // Null fields are skipped unless the writer asks for defaults.
        if (output.shouldWriteDefault(serialDesc) || crystal != null) {
            output.writeObjectField(serialDesc, 0, IntSerializer.INSTANCE, crystal);
        }
        if (output.shouldWriteDefault(serialDesc) || winningCoordinates != null) {
            output.writeObjectField(serialDesc, 1, (KSerializer) lazyArr[1].getValue(), winningCoordinates);
        }
        output.flush(serialDesc);
    }
}
