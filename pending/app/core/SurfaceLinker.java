/*
 * Links a Surface to a SurfaceConsumer as an asynchronous transform: apply wraps the surface in a
 * ProcessorSurface using the stored format, the request's size and the two handlers, attaches it
 * to the consumer and returns it as an already completed future.
 */
package app.core;

import android.view.Surface;

import com.google.common.util.concurrent.ListenableFuture;

import org.jetbrains.annotations.NotNull;

public final class SurfaceLinker implements AsyncTransform {
   @NotNull
   public final SurfaceRequestInfo request;
   @NotNull
   public final SurfaceConsumer consumer;
   public final int format;
   @NotNull
   public final ErrorCallback errorHandler;
   @NotNull
   public final ErrorCallback closeHandler;

   public SurfaceLinker(@NotNull SurfaceRequestInfo request, @NotNull SurfaceConsumer consumer, int format, @NotNull ErrorCallback errorHandler, @NotNull ErrorCallback closeHandler) {
      super();
      this.request = request;
      this.consumer = consumer;
      this.format = format;
      this.errorHandler = errorHandler;
      this.closeHandler = closeHandler;
   }

   @NotNull
   @Override
   public ListenableFuture apply(Object input) {
      final SurfaceConsumer consumer = this.consumer;
      Surface surface = (Surface) input;
      final SurfaceRequestInfo request = this.request;

      // A consumer that is already closed yields a future built from the error instead of a
      // processor.
      try {
         consumer.checkNotClosed();
      } catch (ErrorResultException error) {
         return new ScheduledFutureBase(error, 1);
      }

      ProcessorSurface processor = new ProcessorSurface(surface, this.format, request.spec.size, this.errorHandler, this.closeHandler);
      ConsumerCallback callback = new ConsumerCallback(consumer, 1);
      ExecutorHandle executor = ExecutorUtils.defaultExecutor();
      // The callback runs on the default executor once the processor's close future completes.
      processor.closeFuture.delegate.addListener(callback, executor);
      // A consumer accepts one processor; a second apply on the same consumer fails this check.
      Validation.checkState("Consumer can only be linked once.", consumer.linkedProcessor == null);
      consumer.linkedProcessor = processor;
      return CloseableUtils.immediateFuture(processor);
   }
}
