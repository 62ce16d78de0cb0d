/*
 * Continuation for ProgressViewModel.start. Resuming saves the result, sets the top bit of label
 * and re-enters start with 0L and this object, so start can pick up where it suspended.
 */
package app.core;

public final class ResumableSetup extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public int label;
   public final ProgressViewModel owner;

   public ResumableSetup(ProgressViewModel owner, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.start(0L, this);
   }
}
