package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class ResumeContinuation extends ContinuationBase {
   @Override
   public final Object invokeSuspend(Object result) {
      // A failure result is rethrown here. A success value is returned as is.
      ResultUtils.throwOnFailure(result);
      return result;
   }

   public ResumeContinuation(Continuation continuation, CoroutineContext context) {
      super(continuation, context);
   }
}
