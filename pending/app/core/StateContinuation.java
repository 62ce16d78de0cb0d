package app.core;

public final class StateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public int label;
   public final ConnectionController controller;
   public Object savedState;

   public StateContinuation(ConnectionController controller, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.controller = controller;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit flags reentry so the existing continuation and its saved state are reused.
      this.label |= Integer.MIN_VALUE;
      // Resuming re-enters initConnection with this continuation, which reads the label to pick
      // the step to continue from.
      return ConnectionController.initConnection(this.controller, this);
   }
}
