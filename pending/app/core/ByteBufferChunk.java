/*
 * Carries one ByteBuffer as a DeletedMarker subtype, with the buffer reference fixed when the
 * object is constructed.
 */
package app.core;

import java.nio.ByteBuffer;

public final class ByteBufferChunk extends DeletedMarker {
   public final ByteBuffer buffer;

   public ByteBufferChunk(ByteBuffer buffer) {
      this.buffer = buffer;
   }
}
