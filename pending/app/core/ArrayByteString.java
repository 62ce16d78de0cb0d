/*
 * Represents a byte string backed by a whole array, which it keeps without copying, so later
 * changes to the array show through. Reads, size, hashing, copying and writing all use the range
 * from index 0 to the array length. substring returns a SlicedByteString that shares the same
 * array instead of copying it.
 */
package app.core;

import java.io.IOException;
import java.util.Arrays;

public final class ArrayByteString extends ByteStringBase {
    public final byte[] bytes;

    public ArrayByteString(byte[] bytes) {
        // Dereferences the argument so that a null array fails here with NullPointerException
        // rather than at its first use.
        bytes.getClass();
        this.bytes = bytes;
    }

    @Override
    public final byte byteAt(int index) {
        return this.bytes[index];
    }

    @Override
    public final int size() {
        return this.bytes.length;
    }

    // The slice starts at the begin index.
    @Override
    public final ByteStringBase substring(int beginIndex, int endIndex) {
        byte[] bytes = this.bytes;
        int length = ByteSequence.checkRange(beginIndex, endIndex, bytes.length);
        // An empty range returns the shared EMPTY instance. Otherwise the slice shares this array,
        // so substring(2, 5) on a 10-byte array gives a view of length 3 with no copy made.
        return length == 0 ? ByteSequence.EMPTY : new SlicedByteString(bytes, beginIndex, length);
    }


    @Override
    public final void copyTo(int length, byte[] target) {
        // Copies the first length bytes into target, starting at target index 0. If length is
        // larger than either array, arraycopy throws IndexOutOfBoundsException.
        System.arraycopy(this.bytes, 0, target, 0, length);
    }

    @Override
    public final void writeTo(ProtoWriter writer) throws IOException {

        writer.writeRawBytes(this.bytes, 0, this.bytes.length);
    }

    @Override
    public final boolean equalsTo(ByteSequence other) {
        if (other instanceof ArrayByteString) {
            // When both sides are the same concrete type, they are equal when their arrays have
            // the same length and contents.
            return Arrays.equals(this.bytes, ((ArrayByteString) other).bytes);

        } else if (other instanceof SlicedByteString) {
            SlicedByteString bounded = (SlicedByteString) other;
            int otherLength = bounded.length;
            if (this.bytes.length > otherLength) {
                throw new IllegalArgumentException("Length too large: " + this.bytes.length + ", " + otherLength);
            } else if (this.bytes.length > otherLength) {
                throw new IllegalArgumentException("Ran off end of other: 0, " + this.bytes.length + ", " + otherLength);
            } else if (other instanceof ArrayByteString) {
                return ByteSequence.rangeEquals(0, 0, this.bytes.length, this.bytes, ((ArrayByteString) other).bytes);
            } else if (other instanceof SlicedByteString) {
                byte[] otherBytes = bounded.bytes;
                // Compares every byte of this array with the other's bytes, starting at that
                // slice's offset.
                return ByteSequence.rangeEquals(0, bounded.offset, this.bytes.length, this.bytes, otherBytes);
            } else {
                return other.substring(0, this.bytes.length).equals(this.substring(0, this.bytes.length));
            }
        } else {
            // Any other kind of sequence is asked to compare itself against this one.
            return other.equalsTo(this);
        }
    }



    @Override
    public final int partialHash(int h, int length) {
        // Folds the first length bytes into the running hash h.
        return HashUtil.hashBytes(h, this.bytes, 0, length);
    }
}
