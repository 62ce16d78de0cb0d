/*
 * Keeps the suspended state of HintProducer.produce. invokeSuspend stores the result, sets the
 * sign bit of label to mark a resumption, and calls produce again with null and itself.
 */
package app.core;

public final class TaskContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public int label;
   public final HintProducer task;

   public TaskContinuation(HintProducer task, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.task = task;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      int current = this.label;
      this.label = current | Integer.MIN_VALUE;
      return this.task.produce(null, this);
   }
}
