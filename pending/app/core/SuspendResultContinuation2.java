/*
 * Continuation for ConnectionController.handleReconnect: on resume it stores the result, sets the
 * sign bit of label while keeping its lower bits, and calls handleReconnect again with itself.
 */
package app.core;

public final class SuspendResultContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public int label;
   public final ConnectionController owner;

   public SuspendResultContinuation2(ConnectionController owner, kotlin.coroutines.Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.handleReconnect(this);
   }
}
