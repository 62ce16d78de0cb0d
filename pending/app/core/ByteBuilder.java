/*
 * Collects bytes in a growable array, with position marking the used length, and wraps a copy
 * trimmed to that length in a ByteArrayHolder.
 */
package app.core;

import java.util.Arrays;

public final class ByteBuilder extends ArrayBuilder {
    public byte[] buffer;
    public int position;

    @Override
    public final Object build() {
        byte[] bytes = Arrays.copyOf(this.buffer, this.position);
        return new ByteArrayHolder(bytes);
    }

    @Override
    public final void ensureCapacity(int i) {
        byte[] bArr = this.buffer;
        if (bArr.length < i) {
            // The buffer grows to double its length, or to i if that is larger: length 8 with i 10
            // gives 16, and i 20 gives 20.
            int length = bArr.length * 2;
            if (i >= length) {
                length = i;
            }
            this.buffer = Arrays.copyOf(bArr, length);
        }
    }

    @Override
    public final int getPosition() {
        return this.position;
    }
}
