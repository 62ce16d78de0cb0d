/*
 * Continuation whose invokeSuspend rethrows the exception of a failed result through
 * throwOnFailure and otherwise returns the result unchanged.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class ResumeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.ResultKt.throwOnFailure(result);
      return result;
   }

   public ResumeContinuation(Continuation continuation, CoroutineContext context) {
      super(continuation, context);
   }
}
