/*
 * View model whose triggerUpdate launches a coroutine task on the provided dispatcher, but only
 * when the availability checker reports availability; otherwise the call does nothing.
 */
package app.core;

import androidx.lifecycle.ViewModelKt;

public final class PollingJob extends BetButtonViewModel {
    public final CoroutineRunner runner;
    public final GameAvailabilityChecker availabilityChecker;
    public final DispatcherProvider dispatcherProvider;

    public PollingJob(CoroutineRunner runner, ErrorHandler5 errorHandler, DispatcherProvider dispatcherProvider, GameAvailabilityChecker availabilityChecker, ViewModelContext viewModelContext, androidx.lifecycle.SavedStateHandle savedState) {
        super(viewModelContext, errorHandler);
        this.runner = runner;
        this.availabilityChecker = availabilityChecker;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public final void triggerUpdate() {
        if (this.availabilityChecker.isAvailable()) {
            kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(this);
            DispatcherHandle dispatcher = this.dispatcherProvider.getDispatcher();
            // The task runs in the view-model scope, so it is cancelled when the view model is
            // cleared. The dispatcher is fetched anew on each trigger.
            CoroutineLauncher.launch(scope, JobTags.DEFAULT, null, dispatcher, new CoroutineTask4(this, null, 22), 10);
        }
    }
}
