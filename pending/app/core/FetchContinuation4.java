/*
 * Holds the state of a suspended ScreenModel.sendCode call. On resume it stores the result, sets
 * the label's sign bit to mark re-entry, and calls sendCode again with itself so the call
 * continues from its saved label.
 */
package app.core;

public final class FetchContinuation4 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public int label;
   public final ScreenModel owner;

   public FetchContinuation4(ScreenModel owner, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.sendCode(null, this);
   }
}
