/*
 * Suspend lambda with two behaviours chosen by mode, both acting on a shared GamesViewModel2. Mode
 * 0 cancels the view model's pending job if there is one. Any other mode relaunches the initial
 * load and then pushes a reset signal into the view model's state. Neither body suspends, so each
 * one runs to completion in a single invokeSuspend call.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class JobCancelAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
   public final int mode;
   public final GamesViewModel2 viewModel;

   public JobCancelAction(int mode, GamesViewModel2 viewModel, Continuation continuation) {
      super(2, continuation);
      this.mode = mode;
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object p0, Continuation p1) {
      // A fresh instance is made for each invocation and keeps mode and view model; any mode other
      // than 0 becomes 1.
      int mode = this.mode;
      GamesViewModel2 viewModel = this.viewModel;
      switch (mode) {
      case 0:
         return new JobCancelAction(0, viewModel, p1);
      default:
         return new JobCancelAction(1, viewModel, p1);
      }
   }

   @Override
   public final Object invoke(Object p0, Object p1) {
      switch (this.mode) {
      case 0:
         // create does not store p0, so the body never sees the argument; only the continuation is
         // carried over.
         return ((JobCancelAction) this.create((EmptyMarker11) p0, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
      default:
         Boolean value = (Boolean) p0;
         // The Boolean is unboxed only so that a null argument fails here.
         value.booleanValue();
         return ((JobCancelAction) this.create(value, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      int mode = this.mode;
      GamesViewModel2 viewModel = this.viewModel;
      switch (mode) {
      case 0: {
         kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
         // Rethrows if the result passed in carries a failure.
         BetActions.throwOnFailure(result);
         kotlinx.coroutines.Job job = viewModel.pendingJob;
         if (job != null) {
            // A null job means nothing is pending, so there is nothing to cancel.
            job.cancel(null);
         }

         return Unit.INSTANCE;
      }
      default: {
         kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
         BetActions.throwOnFailure(result);
         viewModel.launchInitial();
         ObservableState state = viewModel.state;
         state.getClass();
         state.setValue(ResetSignal.INSTANCE);
         return Unit.INSTANCE;
      }
      }
   }
}
