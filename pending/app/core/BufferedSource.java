/*
 * Declares a buffered byte source that is also a ReadableByteChannel: it exposes its buffer,
 * primitive and string reads, searches, range checks and skipping. Several reads declare
 * EOFException.
 */
package app.core;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface BufferedSource extends ByteSource, ReadableByteChannel {
  CertificateBuffer buffer();

  boolean exhausted();

  long indexOf(long fromIndex, ByteString2 bytes);

  long indexOfAny(DerOwner derOwner);

  InputStream inputStream();

  boolean rangeEquals(long offset, ByteString2 bytes);

  byte readByte();

  byte[] readByteArray() throws EOFException;

  ByteString2 readByteString(long byteCount);

  long readDecimalLong() throws EOFException;

  void readFully(byte[] sink) throws EOFException;

  int readInt();

  long readLong();

  short readShort();

  String readString(Charset charset);

  void readTo(CertificateBuffer sink, long byteCount) throws EOFException;

  String readUtf8(long byteCount) throws EOFException;

  String readUtf8Line() throws EOFException;

  /**
   * Unlike require below, request declares no EOFException and returns a boolean instead.
   */
  boolean request(long byteCount);

  void require(long byteCount) throws EOFException;

  int select(SelectOptions selectOptions);

  void skip(long byteCount);
}
