/*
 * Continuation for SuspendingOperation.execute: on resume it stores the result, sets the sign bit
 * of label without touching its lower bits, and calls execute again with a null first argument and
 * itself.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class WrappedSuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public int label;
   public final SuspendingOperation owner;

   public WrappedSuspendContinuation(SuspendingOperation owner, Continuation continuation) {
      super((Continuation)continuation);
      this.owner = owner;
   }

   @Override
   public Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.execute((Object)null, this);
   }
}
