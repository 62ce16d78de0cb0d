/*
 * Coroutine that wraps a caller continuation and passes its final state back to it. completeWith
 * resumes it through the continuation's interceptor in a cancellable way. resumeContinuation calls
 * resumeWith on it directly. The wrapped continuation is also exposed as the caller frame when it
 * is one.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public class SuspendResumeFrame extends BaseCoroutine implements CallerFrame {
   public final Continuation continuation;

   public SuspendResumeFrame(Continuation continuation, CoroutineContext context) {
      super(context, true);
      this.continuation = continuation;
   }

   @Override
   public final boolean isDispatchable() {
      return true;
   }

   @Override
   public final CallerFrame getCallerFrame() {
      Continuation continuation = this.continuation;
      // Returns null when the wrapped continuation is not itself a CallerFrame, so callers of
      // getCallerFrame must handle a missing frame.
      if (continuation instanceof CallerFrame) {
         return (CallerFrame)continuation;
      }

      return null;
   }

   @Override
   public void completeWith(Object state) {
      // The continuation is intercepted before resuming, so the result is delivered through its
      // dispatcher and not on the completing thread.
      Continuation intercepted = ContinuationUtils.intercepted(this.continuation);
      DispatchUtils.resumeCancellable(ResultUtils.toResult(state), intercepted);
   }

   /**
    * Left empty, so cancellation does nothing extra here; the class is not final, so subclasses
    * can override this.
    */
   public void onCancelled() {
   }

   @Override
   public void resumeContinuation(Object state) {
      this.continuation.resumeWith(ResultUtils.toResult(state));
   }
}
