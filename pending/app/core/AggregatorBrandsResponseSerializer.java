/*
 * Converts AggregatorBrandsResponse to and from any kotlinx.serialization format as a structure of
 * three optional elements: a nullable brand list, an int error id and a nullable message. A single
 * shared INSTANCE owns a descriptor that the static block builds once. getDescriptor, deserialize
 * and serialize all read that descriptor, so the element indices 0, 1 and 2 follow the order of
 * the addElement calls and must stay in step with childSerializers. deserialize records which
 * elements it read in a bit mask and passes it to the response constructor. serialize leaves out
 * elements still at their default unless the format asks for them.
 */
package app.core;

import kotlinx.serialization.internal.StringSerializer;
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

public final class AggregatorBrandsResponseSerializer implements GeneratedSerializer {
    public static final AggregatorBrandsResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        AggregatorBrandsResponseSerializer aggregatorBrandsResponseSerializer = new AggregatorBrandsResponseSerializer();
        INSTANCE = aggregatorBrandsResponseSerializer;
        // The element count of 3 must equal the number of addElement calls below. Formats see the
        // serial name given here, not the Java class name.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.evvelio.casino.data.model.response.AggregatorBrandsResponse", aggregatorBrandsResponseSerializer, 3);
        // Passing true marks each element optional, so input that lacks a key still decodes.
        pluginDescriptor.addElement("brands", true);
        pluginDescriptor.addElement("ErrorId", true);
        pluginDescriptor.addElement("Message", true);
        descriptor = pluginDescriptor;
    }

    public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this); }


    @Override
    public final KSerializer[] childSerializers() {
        // Element 0's serializer comes from the lazily built array on AggregatorBrandsResponse,
        // which deserialize and serialize also read, and here it is wrapped as nullable. The array
        // order must match the descriptor indices: list, a non-null int, then a nullable string.
        KSerializer Holder = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable((KSerializer) AggregatorBrandsResponse.childSerializers[0].getValue());
        KSerializer Holder2 = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        return new KSerializer[]{Holder, IntSerializer.INSTANCE, Holder2};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Lazy[] lazyArr = AggregatorBrandsResponse.childSerializers;
        SerialDescriptor pluginGeneratedDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(pluginGeneratedDescriptor);
        Object lazy = null;
        String error = null;
        boolean z = true;
        // iR holds the error id and stays 0 when the key is absent. i3 is the presence mask: bit 0
        // is brands, bit 1 ErrorId and bit 2 Message. For example, input with only ErrorId and
        // Message gives i3 = 2 | 4 = 6.
        int iR = 0;
        int i3 = 0;
        while (z) {
            int iI = compositeDecoderBeginStructure.decodeElementIndex(pluginGeneratedDescriptor);
            // -1 is CompositeDecoder.DECODE_DONE, which ends the loop once the decoder has no more
            // elements.
            if (iI == -1) {
                z = false;
            } else if (iI == 0) {
                i3 |= 1;
                // The value decoded so far is passed back in, so the decoder can use it if the
                // same key appears again.
                lazy = compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedDescriptor, 0, (KSerializer) lazyArr[0].getValue(), lazy);
            } else if (iI == 1) {
                i3 |= 2;
                iR = compositeDecoderBeginStructure.decodeIntElement(pluginGeneratedDescriptor, 1);
            } else {
                if (iI != 2) {
                    // Any index other than 0 to 2 is reported through Logger4.throwUnknownField,
                    // and decoding goes no further.
                    Logger4.throwUnknownField(iI);
                    return null;
                }
                error = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedDescriptor, 2, StringSerializer.INSTANCE, error);
                i3 |= 4;
            }
        }
        compositeDecoderBeginStructure.endStructure(pluginGeneratedDescriptor);
        // The constructor takes its arguments in a different order from the descriptor: mask,
        // error id, message, then list.
        return new AggregatorBrandsResponse(i3, iR, error, (List) lazy);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AggregatorBrandsResponse response = (AggregatorBrandsResponse) obj;
        response.getClass();
        String str = response.errorMessage;
        int errorId = response.errorId;
        List Holder = response.brands;
        SerialDescriptor pluginGeneratedDescriptor = descriptor;
        CompositeEncoder compositeEncoderA = encoder.beginStructure(pluginGeneratedDescriptor);
        Lazy[] lazyArr = AggregatorBrandsResponse.childSerializers;
        // Each element is written when the format wants defaults or when the value differs from
        // its default, which is null for brands and 0 for ErrorId. For example, errorId 0 under a
        // format that skips defaults produces no ErrorId key.
        if (compositeEncoderA.shouldEncodeElementDefault(pluginGeneratedDescriptor, 0) || Holder != null) {
            compositeEncoderA.encodeNullableSerializableElement(pluginGeneratedDescriptor, 0, (KSerializer) lazyArr[0].getValue(), Holder);
        }
        if (compositeEncoderA.shouldEncodeElementDefault(pluginGeneratedDescriptor, 1) || errorId != 0) {
            compositeEncoderA.encodeIntElement(pluginGeneratedDescriptor, 1, errorId);
        }
        if (compositeEncoderA.shouldEncodeElementDefault(pluginGeneratedDescriptor, 2) || str != null) {
            compositeEncoderA.encodeNullableSerializableElement(pluginGeneratedDescriptor, 2, StringSerializer.INSTANCE, str);
        }
        compositeEncoderA.endStructure(pluginGeneratedDescriptor);
    }
}
