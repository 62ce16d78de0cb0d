/*
 * Serializes boolean arrays one element at a time for kotlinx.serialization, building on
 * PrimitiveArraySerializer with the boolean element serializer. Encoding writes the first size
 * entries of an array by index. Decoding reads one boolean per index into a BooleanArrayBuilder
 * and advances that builder's buffer and position. toBuilder seeds such a builder from an existing
 * array, so decoded elements land after the array's current contents.
 */
package app.core;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.KSerializer;

public final class BooleanArraySerializer extends PrimitiveArraySerializer {
    public static final BooleanArraySerializer INSTANCE;

    static {
        // Touches BooleanCompanion.INSTANCE first, which forces that class to initialize before
        // the shared serializer is built.
        BooleanCompanion.INSTANCE.getClass();
        INSTANCE = new BooleanArraySerializer(BooleanSerializer.INSTANCE);
    }

    @Override
    public final int getSize(Object obj) {
        boolean[] $this$collectionSize = (boolean[]) obj;
        $this$collectionSize.getClass();
        return $this$collectionSize.length;
    }

    @Override
    public final void writeValue(CompositeDecoder compositeDecoder, int i, Object obj) {
        BooleanArrayBuilder builder = (BooleanArrayBuilder) obj;
        builder.getClass();
        boolean decodeBooleanElement = compositeDecoder.decodeBooleanElement(this.descriptor, i);
        // Capacity is ensured before the write, and then position moves one past the new element;
        // for example, position 3 stores at index 3 and becomes 4.
        PrimitiveArrayBuilder.ensureCapacityForNext(builder);
        boolean[] buffer = builder.buffer;
        int position = builder.position;
        builder.position = position + 1;
        buffer[position] = decodeBooleanElement;
    }

    @Override
    public final Object toBuilder(Object obj) {
        boolean[] $this$collectionToBuffer = (boolean[]) obj;
        $this$collectionToBuffer.getClass();
        BooleanArrayBuilder builder = new BooleanArrayBuilder();
        builder.buffer = $this$collectionToBuffer;
        builder.position = $this$collectionToBuffer.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object emptyValue() {
        return new boolean[0];
    }

    @Override
    public final void writeAll(CompositeEncoder valueWriter, Object obj, int size) {
        boolean[] content = (boolean[]) obj;
        valueWriter.getClass();
        content.getClass();
        for (int index = 0; index < size; index++) {
            valueWriter.writeBoolean(this.descriptor, index, content[index]);
        }
    }

    public BooleanArraySerializer(KSerializer kSerializer) {
        super(kSerializer);
    }
}
