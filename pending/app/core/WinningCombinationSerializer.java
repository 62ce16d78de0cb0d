/*
 * kotlinx.serialization serializer for WinningCombinationResponse, which has two nullable,
 * optional fields named "CR" and "IN": an Integer crystal and a List of winning coordinates. The
 * list's serializer is not built here; it is taken lazily from slot 1 of
 * WinningCombinationResponse.childSerializers, so that array must keep it at index 1. The
 * descriptor, childSerializers, deserialize and serialize all share the element order 0 then 1.
 */
package app.core;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.Lazy;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import java.util.List;

public final class WinningCombinationSerializer implements GeneratedSerializer {
    public static final WinningCombinationSerializer INSTANCE = new WinningCombinationSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // There are two elements, each marked optional by the true flag, so either name may be
        // missing from the input.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("org.galtalin.tile_matching.data.response.gems_odyssey.WinningCombinationResponse", INSTANCE, 2);
        serialDescriptor.addElement("CR", true);
        serialDescriptor.addElement("IN", true);
        descriptor = serialDescriptor;
    }

    public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this); }


    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazyArr = WinningCombinationResponse.childSerializers;
        // Calling getValue on the Lazy creates the list serializer on first use and reuses it
        // afterwards.
        return new KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable((KSerializer) lazyArr[1].getValue())};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        boolean decodeElements = true;
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        Lazy[] lazyArr = WinningCombinationResponse.childSerializers;
        int descriptorIndex = 0;
        Integer crystal = null;
        List winningCoordinates = null;
        while (decodeElements) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            // -1 signals the end of the structure; 0 and 1 are the positions of CR and IN in the
            // descriptor.
            if (decodeElementIndex == -1) {
                decodeElements = false;
            } else if (decodeElementIndex == 0) {
                crystal = (Integer) beginStructure.decodeNullableSerializableElement(descriptor2, 0, IntSerializer.INSTANCE, crystal);
                // Each field that is seen sets a bit, 1 for crystal and 2 for the coordinates;
                // input that holds only IN gives mask 2 and leaves crystal null.
                descriptorIndex |= 1;
            } else if (decodeElementIndex == 1) {
                winningCoordinates = (List) beginStructure.decodeNullableSerializableElement(descriptor2, 1, (KSerializer) lazyArr[1].getValue(), winningCoordinates);
                descriptorIndex |= 2;
            } else {
                // Any other position is passed to Logger4.throwUnknownField, and deserialize then
                // returns null.
                Logger4.throwUnknownField(decodeElementIndex);
                return null;
            }
        }
        beginStructure.endStructure(descriptor2);
        // The response receives the mask along with both fields, with null for any field that was
        // absent.
        WinningCombinationResponse winningCombinationResponse = new WinningCombinationResponse(descriptorIndex, crystal, winningCoordinates);
        return winningCombinationResponse;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        WinningCombinationResponse value = (WinningCombinationResponse) obj;
        value.getClass();
        List winningCoordinates = value.winningCoordinates;
        Integer crystal = value.crystal;
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        Lazy[] lazyArr = WinningCombinationResponse.childSerializers;
        // Each field is written if the format asks for defaults or if it is non-null; otherwise a
        // null field is left out.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || crystal != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, IntSerializer.INSTANCE, crystal);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || winningCoordinates != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, (KSerializer) lazyArr[1].getValue(), winningCoordinates);
        }
        output.endStructure(serialDesc);
    }
}
