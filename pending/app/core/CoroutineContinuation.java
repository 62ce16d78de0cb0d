/*
 * Resumes TypedDelegate.fetchSecretQuestions with this continuation after storing the result it
 * was given.
 */
package app.core;

public final class CoroutineContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public int label;
   public final TypedDelegate delegate;

   public CoroutineContinuation(TypedDelegate delegate, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.delegate = delegate;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label before re-entering lets the called method tell a resume from
      // a fresh call.
      this.label |= Integer.MIN_VALUE;
      return this.delegate.fetchSecretQuestions(this);
   }
}
