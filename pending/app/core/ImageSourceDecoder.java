/*
 * Decodes images through a Downsampler using the platform ImageDecoder source API, reading from a
 * ByteBuffer when id is 0 and from an InputStream for any other id.
 */
package app.core;

import android.graphics.ImageDecoder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ImageSourceDecoder implements ResourceDecoder {
   public final int id;
   public final Downsampler decoder;

   /**
    * Every id branch creates the same Downsampler type; id only changes which input type handles
    * and decode expect.
    */
   public ImageSourceDecoder(int id) {
      this.id = id;
      switch (id) {
         case 0:
            this.decoder = new Downsampler();
            break;
         case 1:
            this.decoder = new Downsampler();
            break;
         default:
            this.decoder = new Downsampler();
      }

   }

   @Override
   public final boolean handles(Object source, Options options) {
      switch (this.id) {
         case 0:
            ByteBuffer buffer = (ByteBuffer)source;
            break;
         default:
            InputStream stream = (InputStream)source;
      }

      return true;
   }

   @Override
   public final Resource decode(Object source, int width, int height, Options options) throws IOException {
      switch (this.id) {
         case 0:
            return this.decoder.decode(ImageDecoder.createSource((ByteBuffer)source), width, height, options);
         default:
            // A stream is turned into a ByteBuffer with StreamUtils.toByteBuffer before the
            // decoder source is created.
            return this.decoder.decode(ImageDecoder.createSource(StreamUtils.toByteBuffer((InputStream)source)), width, height, options);
      }
   }
}
