/*
 * Reads and writes an AggregatorGameBrandsResponse with kotlinx.serialization as a structure with
 * one element, games. The static block builds the descriptor once, and getDescriptor, deserialize
 * and serialize all share it. Both directions take the games serializer lazily from slot 0 of
 * AggregatorGameBrandsResponse.childSerializers. deserialize reads element indices until it gets
 * -1 and passes a presence mask along with the list to the response constructor. serialize writes
 * games only when the list is non-null or the encoder asks for defaults.
 */
package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import java.util.List;

public final class AggregatorGameBrandsResponseSerializer implements GeneratedSerializer {
    public static final AggregatorGameBrandsResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;
    static {
        AggregatorGameBrandsResponseSerializer serializer = new AggregatorGameBrandsResponseSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.evvelio.aggregator.impl.core.data.models.AggregatorGameBrandsResponse", serializer, 1);
        // The true flag marks games as optional, so input that lacks the key still decodes,
        // leaving games null and the mask 0.
        pluginDescriptor.addElement("games", true);
        descriptor = pluginDescriptor;
    }

    public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this); }


    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        // Hands out the same lazily built slot-0 serializer that deserialize and serialize use,
        // passed through xu9.A.
        return new kotlinx.serialization.KSerializer[]{xu9.A((kotlinx.serialization.KSerializer)AggregatorGameBrandsResponse.childSerializers[0].getValue())};
    }

    @Override
    public final Object deserialize(ss5 decoder) {
        SerialDescriptor serialDescriptor = this.getDescriptor();
        if4 composite = decoder.a(serialDescriptor);
        LazyRef[] serializers = AggregatorGameBrandsResponse.childSerializers;
        List games = null;
        boolean decoding = true;
        // seen is the bit mask of elements read that goes to the constructor: it is 1 once games
        // has been read and stays 0 when the key never appears.
        int seen = 0;
        while(decoding) {
            int index = composite.i(serialDescriptor);
            if(index == -1) {
                decoding = false;
            }
            else {
                // Any index other than 0 or -1 goes to Logger4.throwUnknownField, and deserialize
                // returns null without ending the structure.
                if(index != 0) {
                    Logger4.throwUnknownField(index);
                    return null;
                }
                games = (List)composite.h(serialDescriptor, 0, (kotlinx.serialization.KSerializer)serializers[0].getValue(), games);
                seen = 1;
            }
        }
        // The structure is ended only after the loop has received -1, and before the response
        // object is built.
        composite.c(serialDescriptor);
        return new AggregatorGameBrandsResponse(seen, games);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return AggregatorGameBrandsResponseSerializer.descriptor;
    }

    @Override
    public final void serialize(q57 encoder, Object value) {
        AggregatorGameBrandsResponse response = (AggregatorGameBrandsResponse)value;
        // getClass() serves as a null check, so a null value fails here before any structure is
        // opened.
        response.getClass();
        List games = response.games;
        SerialDescriptor serialDescriptor = this.getDescriptor();
        CompositeEncoder writer = encoder.a(serialDescriptor);
        LazyRef[] serializers = AggregatorGameBrandsResponse.childSerializers;
        // A null games list is skipped unless the encoder wants defaults written; a non-null list
        // is always written, even when it is empty.
        if(writer.shouldEncodeElementDefault(serialDescriptor, 0) || games != null) {
            writer.encodeNullableSerializableElement(serialDescriptor, 0, ((kotlinx.serialization.KSerializer)serializers[0].getValue()), games);
        }
        writer.endStructure(serialDescriptor);
    }
}
