/*
 * Abstract base for protobuf-style output. Subclasses implement tagged field writers (field number
 * plus value), untagged NoTag variants, and raw byte, varint and little-endian writers. The static
 * helpers give the byte length of a varint encoding, which carries seven payload bits per byte.
 */
package app.core;

import java.io.IOException;

public abstract class ProtoWriter {
    public static final boolean LITTLE_ENDIAN = MemoryAccess.SUPPORTED;
    public WriterAdapter encoder;

    /**
     * The value needs 32 minus its leading zeros in bits, and multiplying by 9 then shifting right
     * by 6 approximates dividing by 7 and rounding up. So 0 gives 64>>>6 = 1, 128 gives
     * (352-216)>>>6 = 2, and any negative value gives 352>>>6 = 5.
     */
    public static int computeInt32Size(int value) {
        return (352 - (Integer.numberOfLeadingZeros(value) * 9)) >>> 6;
    }

    /**
     * Same scheme for 64 bits: 0 gives 1 byte, and any negative value gives 640>>>6 = 10.
     */
    public static int computeInt64Size(long value) {
        return (640 - (Long.numberOfLeadingZeros(value) * 9)) >>> 6;
    }

    public abstract void writeBool(int fieldNumber, boolean value) throws IOException;

    public abstract void writeBytes(int fieldNumber, byte[] value) throws IOException;

    public abstract void writeByteString(ByteSequence value) throws IOException;

    public abstract void writeFixed32(int fieldNumber, int value) throws IOException;

    public abstract void writeFixed64(int fieldNumber, long value) throws IOException;

    public abstract void writeInt32(int fieldNumber, int value) throws IOException;

    public abstract void writeInt64(int fieldNumber, long value) throws IOException;

    public abstract void writeMessage(int fieldNumber, ProtoMessage value) throws IOException;

    public abstract void writeMessageNoTag(ProtoMessage value) throws IOException;

    public abstract void writeRawByte(byte value) throws IOException;

    public abstract void writeRawBytes(byte[] buffer, int offset, int length) throws IOException;

    public abstract void writeRawLittleEndian32(int value) throws IOException;

    public abstract void writeRawVarint32(int value) throws IOException;

    public abstract void writeRawVarint64(long value) throws IOException;

    public abstract void writeSFixed32(int fieldNumber, int value) throws IOException;

    public abstract void writeString(int fieldNumber, String value) throws IOException;

    public abstract void writeStringNoTag(String value) throws IOException;

    public abstract void writeUInt32(int fieldNumber, int value) throws IOException;

    public abstract void writeUInt32NoTag(int value) throws IOException;

    public abstract void writeUInt64NoTag(long value) throws IOException;
}
