/*
 * Abstract writer for a tagged binary field format. Subclasses write each field type, and the
 * static helpers work out encoded sizes before anything is written. A tag is the field number
 * shifted left by three bits, and varint sizes come from counting leading zeros, with no loop.
 */
package app.core;

import java.io.IOException;

public abstract class CodedWriter {
    public WriterAdapter delegate;
    
    public static final boolean ALLOW_UNSAFE = UnsafeAccess.hasArrayAccess;
    
    public abstract void writeSInt32(int index, int value) throws IOException;
    
    public abstract void writeSFixed32(int index, int value) throws IOException;
    
    public abstract void writeFixed32NoTag(int value) throws IOException;
    
    public abstract void writeFixed64NoTag(long value) throws IOException;
    
    public abstract void writeRawBytes(byte[] buf, int pos, int len) throws IOException;
    
    public abstract void writeFixed64(int value, long value2) throws IOException;
    
    public abstract void writeFixed32(int value, int value2) throws IOException;
    
    public abstract void writeUInt32NoTag(int value) throws IOException;
    
    public abstract void writeBool(int index, boolean value) throws IOException;
    
    public abstract void writeUInt64NoTag(long value) throws IOException;
    
    public abstract void writeInt32(int index, int value) throws IOException;
    
    public abstract void writeString(int index, String value) throws IOException;
    
    public static int computeMessageSize(int fieldNumber, ByteString value) {
        // The shift leaves the low three bits of the tag free; for field 1 the tag value is 8,
        // which fits in one byte.
        int tagSize = computeUInt32SizeNoTag(fieldNumber << 3);
        int size = value.size();
        return SizeMath.lengthDelimitedSize(size, size, tagSize);
    }
    
    public abstract void writeMessage(int value, ByteString value2) throws IOException;
    
    public static int computeUInt64SizeNoTag(long value) {
        int leading = Long.numberOfLeadingZeros(value);
        // Each varint byte holds 7 bits. For 300 there are 55 leading zeros, so (640 - 495) >>> 6
        // = 2 bytes; zero gives 64 >>> 6 = 1 byte, and any negative value gives 640 >>> 6 = 10
        // bytes.
        return (640 - leading * 9) >>> 6;
    }
    
    public static int computeTagSize(int fieldNumber) {
        return computeUInt32SizeNoTag(fieldNumber << 3);
    }
    
    public abstract void writeRawByte(byte value) throws IOException;
    
    public abstract void writeInt32NoTag(int value) throws IOException;
    
    public abstract void writeUInt64(int index, long value) throws IOException;
    
    public static int computeUInt32SizeNoTag(int value) {
        int numberOfLeadingZeros = Integer.numberOfLeadingZeros(value);
        // This is the 32-bit form of the same formula. For 300 there are 23 leading zeros, so (352
        // - 207) >>> 6 = 2; zero gives 1, and a negative int gives 352 >>> 6 = 5.
        return (352 - (numberOfLeadingZeros * 9)) >>> 6;
    }
}
