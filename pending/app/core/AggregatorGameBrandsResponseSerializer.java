package app.core;

import java.util.List;

/**
 * Serializer for AggregatorGameBrandsResponse, which has a single optional field, "games".
 */
public final class AggregatorGameBrandsResponseSerializer implements i29 {
    public static final AggregatorGameBrandsResponseSerializer INSTANCE;
    private static final DescriptorSchema descriptor;
    static {
        AggregatorGameBrandsResponseSerializer serializer = new AggregatorGameBrandsResponseSerializer();
        INSTANCE = serializer;
        PluginDescriptorBase pluginDescriptor = new PluginDescriptorBase("com.evvelio.aggregator.impl.core.data.models.AggregatorGameBrandsResponse", serializer, 1);
        // The true flag marks "games" as optional, so input without it still decodes.
        pluginDescriptor.addElement("games", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final eya[] childSerializers() {
        return new eya[]{xu9.A((eya)AggregatorGameBrandsResponse.childSerializers[0].getValue())};
    }

    @Override
    public final Object deserialize(ss5 decoder) {
        DescriptorSchema serialDescriptor = this.getDescriptor();
        if4 composite = decoder.a(serialDescriptor);
        LazyRef[] serializers = AggregatorGameBrandsResponse.childSerializers;
        List games = null;
        boolean decoding = true;
        // Bit 0 records whether "games" was read; the response constructor receives this mask to
        // tell absent from explicit null.
        int seen = 0;
        while(decoding) {
            int index = composite.i(serialDescriptor);
            // Index -1 means the decoder has no more elements.
            if(index == -1) {
                decoding = false;
            }
            else {
                if(index != 0) {
                    // Only element 0 exists; any other index is reported as unknown.
                    Logger4.throwUnknownField(index);
                    return null;
                }
                // The previous value is passed in so a repeated key can merge with or replace the
                // earlier one.
                games = (List)composite.h(serialDescriptor, 0, (eya)serializers[0].getValue(), games);
                seen = 1;
            }
        }
        // The composite must be ended even when no element was read.
        composite.c(serialDescriptor);
        return new AggregatorGameBrandsResponse(seen, games);
    }

    @Override
    public final DescriptorSchema getDescriptor() {
        return AggregatorGameBrandsResponseSerializer.descriptor;
    }

    @Override
    public final void serialize(q57 encoder, Object value) {
        AggregatorGameBrandsResponse response = (AggregatorGameBrandsResponse)value;
        response.getClass();
        List games = response.games;
        DescriptorSchema serialDescriptor = this.getDescriptor();
        ValueWriter writer = encoder.a(serialDescriptor);
        LazyRef[] serializers = AggregatorGameBrandsResponse.childSerializers;
        // A null list is omitted unless the format asks for defaults to be written.
        if(writer.shouldWriteDefault(serialDescriptor) || games != null) {
            writer.writeObjectField(serialDescriptor, 0, ((eya)serializers[0].getValue()), games);
        }
        writer.flush(serialDescriptor);
    }
}
