/*
 * Exposes a range of a shared byte array, given by offset and length, as a BaseModel2. The range
 * is checked once in the constructor. Reading, sub-slicing, copying, hashing, writing and creating
 * an input stream all add offset to their indices and reuse the same backing array. Equality
 * against ByteStringWrapper or another slice compares the two arrays over their ranges; any other
 * type is asked to compare itself against this slice.
 */
package app.core;

import java.io.IOException;

public final class ByteArraySlice2 extends BaseModel2 {
    public final byte[] bytes;
    public final int length;
    public final int offset;

    public ByteArraySlice2(byte[] bytes, int offset, int length) {
        // The range is validated before any field is set, so a bad range throws and no slice is
        // created.
        ByteString.checkRange(offset, offset + length, bytes.length);
        this.bytes = bytes;
        this.offset = offset;
        this.length = length;
    }

    @Override // app.core.BaseModel2
    public final byte byteAt(int index) {
        // index counts from the start of the slice: with offset 4, index 2 reads bytes[6]. It is
        // not checked against length here.
        return this.bytes[this.offset + index];
    }

    @Override // app.core.BaseModel2
    public final int size() {
        return this.length;
    }

    @Override // app.core.BaseModel2
    public final BaseModel2 substring(int beginIndex, int endIndex) {
        int substringLength = ByteString.checkRange(beginIndex, endIndex, this.length);
        // Bounds count from the start of the slice: with offset 4, substring(1, 3) gives a slice
        // at offset 5 with length 2 over the same array. A zero-length result returns the shared
        // EMPTY.
        return substringLength == 0 ? ByteString.EMPTY : new ByteArraySlice2(this.bytes, this.offset + beginIndex, substringLength);
    }

    @Override // app.core.BaseModel2
    public final void copyTo(int count, byte[] target) {
        // Copies the first count bytes of the slice into target, starting at target index 0.
        System.arraycopy(this.bytes, this.offset, target, 0, count);
    }

    @Override // app.core.BaseModel2
    public final boolean o(ByteString other) {
        int length = this.length;
        if ((other instanceof ByteStringWrapper) || (other instanceof ByteArraySlice2)) {
            // An other that is shorter than this slice throws, instead of giving false.
            if (length > other.size()) {
                throw new IllegalArgumentException("Length too large: " + length + ", " + other.size());
            }
            if (length > other.size()) {
                Logger2.error(StringFormatter.format("Ran off end of other: 0, ", length, other.size(), ", "));
                return false;
            }
            // Compares length bytes, starting at this.offset in this array and at 0 for a wrapper
            // or the other slice's offset.
            return other instanceof ByteStringWrapper ? ByteString.n(this.offset, 0, length, this.bytes, ((ByteStringWrapper) other).bytes) : other instanceof ByteArraySlice2 ? ByteString.n(this.offset, ((ByteArraySlice2) other).offset, length, this.bytes, ((ByteArraySlice2) other).bytes) : other.substring(0, length).equals(substring(this.offset, length + this.offset));
        }
        return other.o(this);
    }

    @Override // app.core.BaseModel2
    public final void writeTo(CodedWriter output) throws IOException {
        output.writeRawBytes(this.bytes, this.offset, this.length);
    }

    @Override // app.core.BaseModel2
    public final int partialHash(int result, int i) {
        // Folds this slice's bytes, starting at offset, into the running hash result; i is passed
        // on unchanged.
        return HashUtils.partialHash(result, this.bytes, this.offset, i);
    }

    @Override // app.core.BaseModel2
    public final CodedInput newCodedInput() {
        // The stream reads only this slice's range of the shared array.
        return AbstractInsetsCallback.newCodedInput(this.bytes, this.offset, this.length);
    }
}
