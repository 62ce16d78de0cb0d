/*
 * Resumption state for AppHelper.awaitAllList. On resume it stores the result, sets the top bit of
 * label, and calls awaitAllList again with itself, so the suspended call can pick up its saved
 * state.
 */
package app.core;

public final class FetchContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public int label;
   public final AppHelper helper;

   public FetchContinuation2(AppHelper helper, kotlin.coroutines.Continuation continuation) {
      super(continuation);
      this.helper = helper;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.helper.awaitAllList(this);
   }
}
