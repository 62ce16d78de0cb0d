/*
 * Exposes a window of a shared byte array, starting at offset and spanning length bytes, through
 * the ByteArrayWrapper interface. The constructor checks the window against the array once. After
 * that, byteAt checks each index against length, while getUnchecked trusts the caller.
 * writeReplace copies the window into a plain ByteArrayWrapper, and readObject always throws.
 */
package app.core;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;

public final class BoundedByteArray extends ByteArrayWrapper {

    public final int offset;
    public final int length;

    public BoundedByteArray(byte[] bytes, int offset, int length) {
        super(bytes);
        ByteArrayWrapper.checkRange(offset, offset + length, bytes.length);
        this.offset = offset;
        this.length = length;
    }

    private void readObject(ObjectInputStream objectInputStream) throws InvalidObjectException {
        throw new InvalidObjectException("BoundedByteStream instances are not to be serialized directly");
    }

    @Override
    public final byte byteAt(int i) {
        int i2 = this.length;
        // (length - (i + 1)) | i is negative exactly when i < 0 or i >= length, so one comparison
        // covers both bounds; e.g. length 4 and i 4 give -1.
        if (((i2 - (i + 1)) | i) < 0) {
            if (i < 0) {
                throw new ArrayIndexOutOfBoundsException(Strings2.concatIndex(i, "Index < 0: "));
            }
            throw new ArrayIndexOutOfBoundsException(StringFormatter.format(
                    "Index > length: ",
                    i,
                    i2,
                    ", "));
        }
        return this.bytes[this.offset + i];
    }

    @Override
    public final int getOffset() {
        return this.offset;
    }

    @Override
    public final byte getUnchecked(int i) {
        // No bounds check: callers must keep 0 <= i < length, or the read lands outside the window
        // or fails on the backing array.
        return this.bytes[this.offset + i];
    }

    @Override
    public final int size() {
        return this.length;
    }

    public Object writeReplace() {
        int i = this.length;
        byte[] bArr;
        // An empty window maps to the shared ByteArrays.EMPTY instead of allocating a zero-length
        // array.
        if (i == 0) {
            bArr = ByteArrays.EMPTY;
        }
        else {
            bArr = new byte[i];
            System.arraycopy(this.bytes, this.offset, bArr, 0, i);
        }
        return new ByteArrayWrapper(bArr);
    }
}
