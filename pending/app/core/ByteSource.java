/*
 * Describes a byte source that fills a buffer, reads fixed-width integers and skips ahead.
 */
package app.core;

public interface ByteSource {
  int read(int length, byte[] buffer) throws ByteSourceException;

  int readInt() throws ByteSourceException;

  short readShort() throws ByteSourceException;

  long skip(long count);
}
