/*
 * Reads and writes OneXGamesActionResponse for kotlinx.serialization as a structure with one
 * optional, nullable element named "Actions" that holds a list. A static initializer creates the
 * single INSTANCE and its descriptor. deserialize walks element indices until the decoder reports
 * the end, and serialize writes the element only when required. Both resolve the list's element
 * serializer lazily through OneXGamesActionResponse.childSerializers[0].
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

public final class OneXGamesActionResponseSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;

    public static final OneXGamesActionResponseSerializer INSTANCE;

    public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this); }


    @Override
    public final KSerializer[] childSerializers() {
        // The element serializer is wrapped as nullable because Actions may be absent or null.
        KSerializer kSer = (KSerializer) OneXGamesActionResponse.childSerializers[0].getValue();
        return new KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kSer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = this.descriptor;
        CompositeDecoder decoder2 = decoder.beginStructure(descriptor);

        Lazy[] childSerializers = OneXGamesActionResponse.childSerializers;
        boolean decoding = true;
        // mask records which elements were read: bit 0 means Actions appeared in the input, and
        // the constructor receives this mask along with the value.
        int mask = 0;
        Object actions = null;
        while (decoding) {
            int elementIndex = decoder2.decodeElementIndex(descriptor);
            // -1 is the decoder's signal that the structure has no more elements.
            if (elementIndex == -1) {
                decoding = false;
            } else if (elementIndex == 0) {
                KSerializer kSer = (KSerializer) childSerializers[0].getValue();
                // The previously decoded value is passed back in, so a repeated Actions key is
                // decoded with the earlier result available.
                actions = decoder2.decodeNullableSerializableElement(descriptor, 0, kSer, actions);
                mask |= 1;
            } else {
                // Any other index is handed to Logger4.throwUnknownField; the null return is
                // reached only if that call returns normally.
                Logger4.throwUnknownField(elementIndex);
                return null;
            }
        }

        decoder2.endStructure(descriptor);
        return new OneXGamesActionResponse(mask, (List) actions);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        OneXGamesActionResponse onexGamesActionResponse = (OneXGamesActionResponse) obj;
        onexGamesActionResponse.getClass();

        List actions = onexGamesActionResponse.actions;
        SerialDescriptor descriptor = this.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        Lazy[] childSerializers = OneXGamesActionResponse.childSerializers;
        // Actions is skipped when it is null and the format does not ask for defaults, so a null
        // list yields an empty structure.
        boolean hasNotNullFields = (actions != null);
        boolean shouldWrite = output.shouldEncodeElementDefault(descriptor, 0);

        if (shouldWrite || hasNotNullFields) {
            KSerializer kSer = (KSerializer) childSerializers[0].getValue();
            output.encodeNullableSerializableElement(descriptor, 0, kSer, actions);
        }

        output.endStructure(descriptor);
    }

    static {
        OneXGamesActionResponseSerializer serializer = new OneXGamesActionResponseSerializer();
        INSTANCE = serializer;

        PluginGeneratedSerialDescriptor pluginDescriptorBase = new PluginGeneratedSerialDescriptor(
                "org.galtalin.onexuser.data.models.OneXGamesActionResponse", serializer, 1
        );
        // true marks Actions as optional, so decoding accepts input without the key and leaves
        // mask at 0.
        pluginDescriptorBase.addElement("Actions", true);
        descriptor = pluginDescriptorBase;
    }
}
