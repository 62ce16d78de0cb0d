/*
 * Continuation for a suspending PendingOperation.perform call. On resume it stores the result,
 * sets the top bit of label, and re-enters perform with itself so the call continues from its
 * saved state.
 */
package app.core;

public final class ResumableCall extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public int label;
   public final PendingOperation owner;

   public ResumableCall(PendingOperation owner, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.perform(null, this);
   }
}
