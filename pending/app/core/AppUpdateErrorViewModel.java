/*
 * Keeps the state of a screen that shows a data retrieval error and follows the connection state
 * while it is open. The constructor checks and stores its collaborators, builds the one state flow
 * with an error picture and message, and then starts collecting connection changes into the view
 * model on the default dispatcher. The running collection is kept in loadJob.
 */
package app.core;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.StateFlowKt;
import app.core.zmi;

import com.xslots.client.R;

public final class AppUpdateErrorViewModel extends BaseViewModel {
    public final DispatcherProvider dispatchers;
    public final PhoneTelegramSender dataSource;
    public final AppRouter screenParams;
    public final CustomTabsLauncher customTabsLauncher;
    public final TokenProvider tokenProvider;
    public final StateMachineOwner stateMachineOwner;
    public final CustomerIoEventMapper customerIoEventMapper;
    public final zmi uiState;
    public kotlinx.coroutines.Job loadJob;
    public kotlinx.coroutines.Job collectJob;

    public AppUpdateErrorViewModel(DispatcherProvider dispatchers, PhoneTelegramSender dataSource, LoginTimeoutProvider connectionObserver, AppRouter screenParams, CustomTabsLauncher customTabsLauncher, TokenProvider tokenProvider, StateMachineOwner stateMachineOwner, CustomerIoEventMapper customerIoEventMapper, LottieConfigurator lottieConfigurator) {
        super();
        // Each getClass() call throws NullPointerException on a null argument, so a missing
        // collaborator stops construction before any field is set; connectionObserver and
        // lottieConfigurator are used only inside the constructor and are not kept.
        dispatchers.getClass();
        dataSource.getClass();
        connectionObserver.getClass();
        screenParams.getClass();
        customTabsLauncher.getClass();
        tokenProvider.getClass();
        stateMachineOwner.getClass();
        customerIoEventMapper.getClass();
        lottieConfigurator.getClass();
        this.dispatchers = dispatchers;
        this.dataSource = dataSource;
        this.screenParams = screenParams;
        this.customTabsLauncher = customTabsLauncher;
        this.tokenProvider = tokenProvider;
        this.stateMachineOwner = stateMachineOwner;
        this.customerIoEventMapper = customerIoEventMapper;
        this.uiState = StateFlowKt.MutableStateFlow(new ErrorUiState("", lottieConfigurator.createConfig(EmptyStateType.ERROR, R.string.data_retrieval_error), false, false));
        kotlinx.coroutines.Job activeJob = this.loadJob;
        if (activeJob != null && activeJob.isActive()) {
            return;
        }
        // Runs in viewModelScope, so the collection is cancelled when the view model is cleared;
        // errors go to ErrorHandler.INSTANCE.
        this.loadJob = CoroutineLauncher2.collectIn(new FlowTransform(connectionObserver.getDataSource(), new BooleanUpdateLambda(this, null, 20), 3), CoroutineScopeExtensions.plus(ViewModelKt.getViewModelScope(this), dispatchers.getDefault()), ErrorHandler.INSTANCE);
    }
}
