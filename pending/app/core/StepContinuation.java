/*
 * Keeps the suspended state of a StepRepository call. invokeSuspend records the resumed value,
 * sets the sign bit of label to mark a resumption, and calls owner.resume with itself.
 */
package app.core;

public final class StepContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public ServiceHolder8 step;
   public Object value;
   public int label;
   public final StepRepository owner;

   public StepContinuation(StepRepository owner, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   public final Object invokeSuspend(Object value) {
      this.value = value;
      int current = this.label;
      this.label = current | Integer.MIN_VALUE;
      return this.owner.resume(this);
   }
}
