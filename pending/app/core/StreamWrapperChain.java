/*
 * Builds the list of output streams for a write, starting from the given stream and consulting
 * filters and iterable. A list is returned only when both filters and iterable are empty. Any
 * element in either leads to a throw.
 */
package app.core;

import android.net.Uri;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public final class StreamWrapperChain {
   public StreamSource iterable;
   public UriFileAccessor encoder;
   public ArrayList filters;
   public Uri uri;

   public final ArrayList createOutputs(OutputStream stream) {
      ArrayList outputs = new ArrayList();
      outputs.add(stream);
      ArrayList filters = this.filters;
      GuardedOutputStream guarded;
      // With an empty filters list, this whole block is skipped and outputs holds only the stream.
      if (!filters.isEmpty()) {
         int mode = GuardedOutputStream.DEFAULT_MODE;
         ArrayList wrapped = new ArrayList();
         Iterator filterIterator = filters.iterator();
         if (filterIterator.hasNext()) {
            throw ExceptionFactory.create(filterIterator);
         }

         // guarded is non-null only when wrapped holds entries, so an empty wrapped list adds
         // nothing.
         if (!wrapped.isEmpty()) {
            guarded = new GuardedOutputStream(stream, wrapped);
         } else {
            guarded = null;
         }

         if (guarded != null) {
            outputs.add(guarded);
         }
      }

      Iterator iterator = this.iterable.iterator();
      if (!iterator.hasNext()) {
         // Reversing puts the most recently added stream first. With a single element, the order
         // is unchanged.
         Collections.reverse(outputs);
         return outputs;
      } else {
         if (iterator.next() == null) {
            OutputStream last = (OutputStream) Lists.last(outputs);
            throw null;
         }
         FirebaseTask.throwClassCast();
         return null;
      }
   }
}
