/*
 * Resume point for RequestCallback.awaitDelay: it keeps the request state and result across a
 * suspension and, on resume, calls awaitDelay again with itself.
 */
package app.core;

public final class DelayContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public RequestState requestState;
   public Object result;
   public int label;
   public final RequestCallback owner;

   public DelayContinuation(RequestCallback owner, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit in label tells awaitDelay this is a resume, so it continues from the saved
      // label instead of using the zero argument.
      this.label |= Integer.MIN_VALUE;
      return this.owner.awaitDelay(0L, this);
   }
}
