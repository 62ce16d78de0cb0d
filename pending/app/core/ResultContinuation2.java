/*
 * Continuation for a suspending call to LayoutAnimationRunner.run: on resumption it stores the
 * result, sets the sign bit of label to mark the re-entry, and calls run again with itself.
 */
package app.core;

public final class ResultContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public boolean savedFlag;
   public Object result;
   public int label;
   public final LayoutAnimationRunner owner;

   public ResultContinuation2(LayoutAnimationRunner owner, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.run(null, 0, null, 0, 0, 0, this);
   }
}
