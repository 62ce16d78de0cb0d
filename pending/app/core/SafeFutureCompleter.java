/*
 * Wraps a completer and an optional cancellation future. set, setException and cancel each mark
 * the object completed. On success they drop tag, completer and cancellationFuture. finalize then
 * reports a completer that is still pending, and signals the cancellation future if nothing
 * completed.
 */
package app.core;

import app.core.ex2;

import java.util.concurrent.Executor;

public final class SafeFutureCompleter {
   public boolean completed;
   public Object tag;
   public ex2 completer;
   public FutureList cancellationFuture;

   public final void addListener(Runnable runnable, Executor executor) {
      FutureList cancellationFuture = this.cancellationFuture;
      // Once a successful completion has set the field to null, listeners are silently dropped.
      if (cancellationFuture != null) {
         cancellationFuture.addListener(runnable, executor);
      }

   }

   public final boolean set(Object value) {
      boolean set = true;
      // completed becomes true before the attempt, so finalize skips the cancellation signal even
      // when the attempt fails.
      this.completed = true;
      ex2 completer = this.completer;
      // A null completer, or a value its b refuses through k, gives false, and the fields are then
      // kept.
      if (completer == null || !completer.b.k(value)) {
         set = false;
      }

      if (set) {
         this.tag = null;
         this.completer = null;
         this.cancellationFuture = null;
      }

      return set;
   }

   public final void cancel() {
      this.completed = true;
      ex2 completer = this.completer;
      if (completer != null && completer.b.cancel(true)) {
         this.tag = null;
         this.completer = null;
         this.cancellationFuture = null;
      }

   }

   public final boolean setException(Throwable error) {
      boolean set = true;
      this.completed = true;
      ex2 completer = this.completer;
      if (completer == null || !completer.b.l(error)) {
         set = false;
      }

      if (set) {
         this.tag = null;
         this.completer = null;
         this.cancellationFuture = null;
      }

      return set;
   }

   @Override
   public final void finalize() {
      ex2 completer = this.completer;
      // Only a completer whose b is not yet done gets the exception. Its message ends with the
      // tag, which reads "null" if no tag was set.
      if (completer != null && !completer.b.isDone()) {
         StringBuilder message = new StringBuilder("The completer object was garbage collected - this future would otherwise never complete. The tag was: ");
         Object tag = this.tag;
         completer.a(new ItemNotFoundException(message.append(tag).toString(), 2));
      }

      // completed is false only if none of set, setException or cancel was ever called.
      if (!this.completed) {
         FutureList cancellationFuture = this.cancellationFuture;
         if (cancellationFuture != null) {
            cancellationFuture.set(null);
         }
      }

   }
}
