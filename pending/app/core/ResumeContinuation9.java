/*
 * Holds the state of a suspended CheckSession.check call, including a Winner kept across
 * suspension. On resume it flags the label's sign bit and calls check again with null, false and
 * itself.
 */
package app.core;

public final class ResumeContinuation9 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public int label;
   public Winner stateHolder;
   public final CheckSession owner;

   public ResumeContinuation9(CheckSession owner, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return CheckSession.check(this.owner, null, false, this);
   }
}
