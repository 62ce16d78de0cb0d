/*
 * Buffers bytes bound for a FileOutputStream in an array borrowed from a BytePool and writes the
 * array to the file whenever it fills. Both write methods fill the same buffer and advance count,
 * which holds the number of pending bytes. flush drains those bytes. close flushes, closes the
 * file, then hands the array back to the pool and nulls the field.
 */
package app.core;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class BufferedFileOutputStream extends OutputStream {
   public byte[] buffer;
   public int count;
   public final FileOutputStream out;
   public final BytePool pool;

   public BufferedFileOutputStream(FileOutputStream out, BytePool pool) {
      this.out = out;
      this.pool = pool;
      // The code checks against buffer.length everywhere rather than this 65536 request, so the
      // pooled array's real length decides when it drains.
      this.buffer = (byte[]) pool.get(65536, byte[].class);
   }

   @Override
   public final void close() throws IOException {
      FileOutputStream out = this.out;

      // The finally block closes the file even when flushing throws.
      try {
         this.flush();
      } finally {
         out.close();
      }

      byte[] buffer = this.buffer;
      // Nulling the field after the return means a second close skips the pool, so one array is
      // never put back twice.
      if (buffer != null) {
         this.pool.put(buffer);
         this.buffer = null;
      }

   }

   @Override
   public final void flush() throws IOException {
      int count = this.count;
      FileOutputStream out = this.out;
      if (count > 0) {
         out.write(this.buffer, 0, count);
         this.count = 0;
      }

      // Flushes the underlying stream even when nothing was buffered.
      out.flush();
   }

   @Override
   public final void write(int value) throws IOException {
      byte[] buffer = this.buffer;
      int index = this.count++;
      buffer[index] = (byte) value;
      // Draining the moment the buffer fills leaves room for the next byte.
      if (this.count == buffer.length && this.count > 0) {
         this.out.write(buffer, 0, this.count);
         this.count = 0;
      }

   }

   @Override
   public final void write(byte[] data) throws IOException {
      this.write(data, 0, data.length);
   }

   @Override
   public final void write(byte[] data, int offset, int length) throws IOException {
      int written = 0;

      // The do-while runs once even for length 0; then it copies nothing and exits.
      do {
         int remaining = length - written;
         int start = offset + written;
         FileOutputStream out = this.out;
         // With an empty buffer and at least a buffer's worth left, the rest goes straight to the
         // file and skips the copy. For example, 100000 bytes go out in one call.
         if (this.count == 0 && remaining >= this.buffer.length) {
            out.write(data, start, remaining);
            return;
         }

         // Copies only what fits. Example: count 65000 with 2000 left copies 536 and drains the
         // buffer, then the next pass copies the remaining 1464.
         remaining = Math.min(remaining, this.buffer.length - this.count);
         System.arraycopy(data, start, this.buffer, this.count, remaining);
         this.count += remaining;
         written += remaining;
         if (this.count == this.buffer.length && this.count > 0) {
            out.write(this.buffer, 0, this.count);
            this.count = 0;
         }
      } while (written < length);

   }
}
