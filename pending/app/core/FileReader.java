/*
 * Reads and writes whole files as UTF-8 text. readText decodes through an InputStreamReader, and
 * writeText encodes through writeChunked. Both close their stream after success; on failure they
 * pass the error to closeFinally with the stream and rethrow it. writeChunked encodes short
 * strings in one call and longer ones in 8192-char chunks through reused buffers.
 */
package app.core;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CodingErrorAction;

import kotlin.text.Charsets;

public class FileReader extends FileHelpersBase {
   public FileReader() {
      super(0);
   }

   public static String readText(File file) throws IOException {
      Charset charset = Charsets.UTF_8;
      // Calling getClass on a null file or charset throws NullPointerException before any stream
      // is opened.
      file.getClass();
      charset.getClass();
      InputStreamReader reader = new InputStreamReader(new FileInputStream(file), charset);

      String text;
      try {
         text = CustomerIoInitializer.readText(reader);
      } catch (Throwable error) {
         try {
            throw error;
         } finally {
            // On failure the reader is closed together with the pending error, and the error then
            // propagates; on success the reader is closed below.
            CloseableUtils.closeFinally(reader, error);
         }
      }

      reader.close();
      return text;
   }

   public static void writeText(File file, String text) throws IOException {
      Charset charset = Charsets.UTF_8;
      text.getClass();
      charset.getClass();
      FileOutputStream stream = new FileOutputStream(file);

      try {
         writeChunked(stream, text, charset);
      } catch (Throwable error) {
         try {
            throw error;
         } finally {
            CloseableUtils.closeFinally(stream, error);
         }
      }

      stream.close();
   }

   public static final void writeChunked(FileOutputStream stream, String text, Charset charset) throws IOException {
      text.getClass();
      int length = text.length();
      // Text under 16384 chars is encoded in a single getBytes call. Longer text is encoded in
      // chunks, so the byte buffer stays bounded however long the text is.
      if(length < 16384) {
         byte[] bytes = text.getBytes(charset);
         bytes.getClass();
         stream.write(bytes);
      } else {
         CharsetEncoder encoder = charset.newEncoder();
         CodingErrorAction action = CodingErrorAction.REPLACE;
         // REPLACE for both malformed and unmappable input means bad surrogates become replacement
         // bytes instead of exceptions.
         encoder = encoder.onMalformedInput(action).onUnmappableCharacter(action);
         CharBuffer charBuffer = CharBuffer.allocate(8192);
         encoder.getClass();
         // Sized for a full char chunk at the worst ratio; UTF-8 reports 3.0 bytes per char,
         // giving 8192 × 3 = 24576 bytes, so one encode call always fits.
         ByteBuffer byteBuffer = ByteBuffer.allocate(8192 * (int)((float)Math.ceil((double)encoder.maxBytesPerChar())));
         byteBuffer.getClass();
         // number of chars carried over from the previous chunk
         int leftover = 0;
         int start = 0;

         while(start < text.length()) {
            // Leaves room for a carried char. Example: the first pass reads 8192 chars; if one is
            // carried over, the next pass reads 8191 new chars into slots 1 onward.
            int count = Math.min(8192 - leftover, text.length() - start);
            int end = start + count;
            char[] chars = charBuffer.array();
            chars.getClass();
            text.getChars(start, end, chars, leftover);
            ((Buffer)charBuffer).limit(count + leftover);
            int total = text.length();
            boolean hasLeftover = true;
            boolean endOfInput;
            // Only the last chunk is flagged as end of input, so the encoder may hold back a
            // trailing high surrogate until its low half arrives.
            if(end == total) {
               endOfInput = true;
            } else {
               endOfInput = false;
            }

            // The output buffer always has room, so any result other than underflow is treated as
            // an illegal state.
            if(!encoder.encode(charBuffer, byteBuffer, endOfInput).isUnderflow()) {
               CoroutineErrors.illegalState("Check failed.");
               break;
            }

            stream.write(byteBuffer.array(), 0, byteBuffer.position());
            // An unconsumed char, such as a high surrogate split across chunks, is moved to index
            // 0 and counted as the leftover for the next pass.
            if(charBuffer.position() != charBuffer.limit()) {
               charBuffer.put(0, charBuffer.get());
            } else {
               hasLeftover = false;
            }

            ((Buffer)charBuffer).clear();
            ((Buffer)byteBuffer).clear();
            start = end;
            leftover = hasLeftover ? 1 : 0;
         }

      }
   }

   public FileReader(int ignored) {
      super(0);
   }
}
