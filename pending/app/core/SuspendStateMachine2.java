/*
 * Continuation for a suspending call on SuspendingTask. On each resume it stores the result, flags
 * the label and re-enters task.execute with this object, so the task continues from its saved
 * state.
 */
package app.core;

public final class SuspendStateMachine2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public final SuspendingTask task;
   public Object result;
   public int label;

   public SuspendStateMachine2(SuspendingTask task, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.task = task;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit (-2147483648 is 0x80000000) marks this continuation as resumed while
      // the lower bits of the saved label are kept.
      this.label |= -2147483648;
      return this.task.execute(0, this);
   }
}
