/*
 * View model that holds its injected collaborators and two state flows: loadingState, which starts
 * at true, and uiState, which starts at BalanceUiState.INITIAL. setRefreshing sets the loading
 * flag to false and then starts work on the IO dispatcher through FlowLaunch.launchSafe.
 * BalanceErrorHandler receives any failure from that work.
 */
package app.core;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class BalanceViewModel extends BaseViewModel {
    public final AuthAnalytics interactor;
    public final AuthRepository2 mapper;
    public final DispatcherProvider dispatchers;
    public final ErrorHandler3 router;
    public final LogoutManager logoutManager;
    public final BalanceState state;
    public final MutableStateFlow loadingState;
    public final MutableStateFlow uiState;

    public BalanceViewModel(AuthAnalytics authAnalytics, AuthRepository2 authRepository2, DispatcherProvider appScope, ErrorHandler3 errorHandler3, LogoutManager logoutManager, BalanceState balanceState) {
        super();
        // Each getClass call throws NullPointerException at construction if a dependency is null.
        authAnalytics.getClass();
        authRepository2.getClass();
        appScope.getClass();
        errorHandler3.getClass();
        logoutManager.getClass();
        balanceState.getClass();
        this.interactor = authAnalytics;
        this.mapper = authRepository2;
        this.dispatchers = appScope;
        this.router = errorHandler3;
        this.logoutManager = logoutManager;
        this.state = balanceState;
        this.loadingState = StateFlowKt.MutableStateFlow(Boolean.TRUE);
        this.uiState = StateFlowKt.MutableStateFlow(BalanceUiState.INITIAL);
    }

    public final void setRefreshing(boolean z) {
        // The flag is set to false whatever the argument is; z only reaches SuspendCollector6
        // together with this view model.
        this.loadingState.setValue(Boolean.FALSE);
        // The work runs in viewModelScope, so it is cancelled when the view model is cleared.
        AppCoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(this);
        Dispatcher dispatcher = this.dispatchers.io();
        FlowLaunch.launchSafe(scope, new BalanceErrorHandler(this, 1), null, dispatcher, new SuspendCollector6(this, z, null, 9), 10);
    }
}
