/*
 * Resumption state for the suspending execute call on owner. invokeSuspend saves the result, sets
 * the sign bit of label to mark a resume, and calls execute again with itself as the continuation.
 */
package app.core;

public final class SuspendCallContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public int label;
   public final SuspendOwner owner;

   public SuspendCallContinuation(SuspendOwner owner, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.execute(null, 0, null, 0, 0, this);
   }
}
