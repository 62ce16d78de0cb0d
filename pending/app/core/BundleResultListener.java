/*
 * Starts background work on a SelectWalletOldFragment's BonusViewModel when a fragment result or a
 * state-change callback arrives. The mode set at construction picks which bundle keys are read.
 * Mode 0 handles activate or remove requests that carry a long key, and any other mode handles a
 * result that carries a boolean. Each branch stores the launched Job on the view model, so a
 * result that arrives while that job is still active is dropped, not queued.
 */
package app.core;

import androidx.lifecycle.ViewModelKt;
import android.os.Bundle;

public final class BundleResultListener implements androidx.fragment.app.FragmentResultListener, StateChangeListener {
   public final SelectWalletOldFragment owner;
   public final int mode;

   public BundleResultListener(SelectWalletOldFragment fragment, int methodId) {
      this.mode = methodId;
      this.owner = fragment;
   }

   @Override
   public void onFragmentResult(String requestKey, Bundle bundle) {
      // Mode 0 serves action selection results; every other value falls to the balance-change
      // handling in default.
      switch (this.mode) {
         case 0: {
            FragmentCompanion companion = SelectWalletOldFragment.Companion;
            // getClass() on each argument throws NullPointerException on a null request key or
            // bundle, before any work starts.
            requestKey.getClass();
            bundle.getClass();
            // Activation wins when a bundle holds both keys; a bundle with neither key does
            // nothing.
            if (bundle.containsKey("SELECT_ACTIVE_ACTION_KEY")) {
               long actionKeyFollow = bundle.getLong("SELECT_ACTIVE_ACTION_KEY");
               BonusViewModel viewModel = this.owner.getViewModel();
               kotlinx.coroutines.Job job = viewModel.job;
               if (job == null || !job.isActive()) {
                  // State is reset only when a new activation job actually starts, never for a
                  // dropped request.
                  viewModel.resetState();
                  kotlinx.coroutines.CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
                  DispatcherContext workerDispatcher = viewModel.dispatchers.background();
                  viewModel.job = CoroutineLauncher.launch(viewModelScope, new BonusErrorHandler(viewModel, 3), null, workerDispatcher, new ActivateActionTask(viewModel, actionKeyFollow, null), 10);
               }
            } else if (bundle.containsKey("SELECT_REMOVE_ACTION_KEY")) {
               long actionKeyUnFollow = bundle.getLong("SELECT_REMOVE_ACTION_KEY");
               BonusViewModel viewModel = this.owner.getViewModel();
               kotlinx.coroutines.Job removeJob = viewModel.removeJob;
               // Removal is tracked in removeJob, apart from job, so it can start while an
               // activation or load is running; unlike activation it does not reset state.
               if (removeJob == null || !removeJob.isActive()) {
                  kotlinx.coroutines.CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
                  DispatcherContext workerDispatcher = viewModel.dispatchers.background();
                  viewModel.removeJob = CoroutineLauncher.launch(viewModelScope, new BonusErrorHandler(viewModel, 1), null, workerDispatcher, new ScreenSuspendLambda(viewModel, actionKeyUnFollow, null, 6), 10);
               }
            }
            return;
         }
         default: {
            FragmentCompanion companion = SelectWalletOldFragment.Companion;
            requestKey.getClass();
            bundle.getClass();
            if (!bundle.containsKey("NEGATIVE_CLICK_REQUEST_KEY")) {
               // Bundle.getBoolean gives false for a missing key, so a result without either key
               // still starts a load with change false.
               boolean change = bundle.getBoolean("CHANGE_BALANCE_REQUEST_KEY");
               BonusViewModel viewModel = this.owner.getViewModel();
               kotlinx.coroutines.Job job = viewModel.job;
               if (job == null || !job.isActive()) {
                  viewModel.resetState();
                  kotlinx.coroutines.CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
                  DispatcherContext workerDispatcher = viewModel.dispatchers.background();
                  viewModel.job = CoroutineLauncher.launch(viewModelScope, new BonusErrorHandler(viewModel, 6), null, workerDispatcher, new RemoteDataLoader(viewModel, change, null), 10);
               }
            }
            return;
         }
      }
   }

   @Override
   public void onStateChanged() {
      FragmentCompanion companion = SelectWalletOldFragment.Companion;
      this.owner.getViewModel().reload(true);
   }
}
