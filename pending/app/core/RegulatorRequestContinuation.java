/*
 * Suspension state for AuthApi.requestRegulator. invokeSuspend stores the resumed value and sets
 * label's sign bit, so the call is re-entered as a resume that reads its state from this object
 * rather than from the null and zero arguments.
 */
package app.core;

public final class RegulatorRequestContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public int label;
   public final AuthApi api;

   public RegulatorRequestContinuation(AuthApi api, kotlin.coroutines.Continuation continuationBody) {
      super(continuationBody);
      this.api = api;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.api.requestRegulator(null, null, null, 0, null, null, false, this);
   }
}
