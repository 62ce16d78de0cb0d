/*
 * Serializes int arrays element by element through an int codec, and builds decoded arrays in a
 * growable builder. For decoding, an existing array becomes a builder whose position equals its
 * length, and each decoded int is appended at that position. For encoding, the first i elements
 * are written, each with its index.
 */
package app.core;

import kotlinx.serialization.encoding.CompositeEncoder;

public final class IntArrayAdapter extends PrimitiveArrayAdapter {
    public static final IntArrayAdapter INSTANCE;

    static {
        IntType.Companion.getClass();
        INSTANCE = new IntArrayAdapter(IntCodec.INSTANCE);
    }

    public IntArrayAdapter(ElementSerializer elementSerializer) {
        super(elementSerializer);
    }

    @Override
    public final int collectionSize(Object obj) {
        int[] array = (int[]) obj;
        array.getClass();
        return array.length;
    }

    @Override
    public final void readElement(ElementDecoder decoder, int i, Object obj) {
        IntArrayBuilder builder = (IntArrayBuilder) obj;
        builder.getClass();
        int value = decoder.decodeInt(this.descriptor, i);
        // Makes room in the buffer first, so the write at position stays in bounds.
        ArrayBuilders.reserveOne(builder);
        int position = builder.position;
        builder.position = position + 1;
        // For example, a builder at position 3 stores the value at index 3 and moves to 4.
        builder.buffer[position] = value;
    }

    @Override
    public final Object toBuilder(Object obj) {
        int[] array = (int[]) obj;
        array.getClass();
        IntArrayBuilder builder = new IntArrayBuilder();
        builder.buffer = array;
        builder.position = array.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object empty() {
        return new int[0];
    }

    @Override
    public final void writeContent(CompositeEncoder valueWriter, Object obj, int i) {
        int[] array = (int[]) obj;
        valueWriter.getClass();
        array.getClass();
        // Writes only the first i elements; an i larger than the array length makes indexing
        // throw.
        for (int index = 0; index < i; index++) {
            valueWriter.writeIntTo(index, array[index], this.descriptor);
        }
    }
}
