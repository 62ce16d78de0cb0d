/*
 * Carries the state of a suspended CoroutineRunner.run call: its step label, its last result and
 * an AbstractEventBase cursor kept across suspension. On resume it stores the result, sets the
 * sign bit of label and re-enters run with itself.
 */
package app.core;

public final class CoroutineRunnerContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public AbstractEventBase cursor;
   public Object result;
   public int label;
   public final CoroutineRunner owner;

   public CoroutineRunnerContinuation(CoroutineRunner owner, kotlin.coroutines.Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.run((Object)null, this);
   }
}
