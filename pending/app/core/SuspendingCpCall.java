package app.core;

import kotlin.coroutines.Continuation;

/**
 * Continuation that resumes a suspended collect call on the manager.
 */
public final class SuspendingCpCall extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public int state;
   public final MappingCollector manager;

   public SuspendingCpCall(MappingCollector collector, Continuation completion) {
      super(completion);
      this.manager = collector;
   }

   // Stores the resumed result, flags the continuation as resumed and re-enters the suspending call.
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks the state as resumed, so collect continues from the saved state
      // instead of starting over.
      this.state |= Integer.MIN_VALUE;
      return this.manager.collect(null, this);
   }
}
