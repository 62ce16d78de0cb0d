/*
 * Holds the suspended state of a ConstraintTrackingWorker.e call: the last result, a state word
 * and the worker.
 */
package app.core;

import androidx.work.impl.workers.ConstraintTrackingWorker;

public final class ConstraintTrackingContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public int state;
   public final ConstraintTrackingWorker worker;

   public ConstraintTrackingContinuation(ConstraintTrackingWorker worker, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.worker = worker;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // Setting the sign bit of state marks the re-entry into ConstraintTrackingWorker.e as a
      // resumption with this continuation, not a fresh call. The null arguments are passed because
      // this continuation carries the saved state.
      this.state |= Integer.MIN_VALUE;
      return ConstraintTrackingWorker.e(this.worker, null, null, null, this);
   }
}
