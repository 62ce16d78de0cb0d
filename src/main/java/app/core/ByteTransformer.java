/*
 * Maps the byte range given by offset and length to a byte array.
 */
package app.core;

public interface ByteTransformer {
    byte[] transform(byte[] data, int offset, int length);
}
