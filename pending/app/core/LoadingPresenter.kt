/*
 * View model that starts in InitialState and runs its coroutines on the provider's dispatcher
 * combined with its exception handler. At construction it launches an ActionCoroutine in
 * viewModelScope. StartEvent triggers loadContent, while ErrorEvent and RetryEvent both put the
 * state back to ResetState.
 */
package app.core

import androidx.lifecycle.viewModelScope

class LoadingPresenter(
    id: String,
    private val analyticsTracker: AuthAnalytics,
    private val authApiSource: LogoutManager,
    resourceProvider: DispatcherProvider,
    private val navigator: ErrorHandler3
): BaseViewModel3<ResetState, ResetState>(
    analyticsTracker = DispatchInvoker(id, 26),
    initialState = InitialState,
    coroutineProvider = ContextUtils.combine(
        resourceProvider.dispatcher(),
        resourceProvider.exceptionHandler()
        )
) {

    init {
        CoroutineLauncher.launch(
            viewModelScope,
            InitDispatcher(this, 27),
            null,
            resourceProvider.dispatcher(),
            ActionCoroutine(this, null, 27)
        )
    }

    override fun handleEvent(event: ViewModelEvent) = when (event) {
        StartEvent -> loadContent()
        ErrorEvent, RetryEvent -> updateState(ResetState)
    }
}
