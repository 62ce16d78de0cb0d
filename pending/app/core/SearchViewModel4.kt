/*
 * Keeps search state in a StateFlow and sends one-shot SearchEvent values through an event channel
 * on the main dispatcher. search guards against overlong, empty or repeated queries, sets the
 * loading flag, and tracks the running lookup so that only one runs at a time. setQuery updates
 * the empty flag and tells the view whether to dismiss, based on the trimmed text and whether the
 * current params are blocked.
 */
package app.core

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class SearchViewModel(
    private val settings: SettingsProvider,
    private val dispatchers: DispatcherProvider,
    private val repository: AuthUseCase,
    private val pinProvider: TransactionRecorder,
    private val paymentGateway: PaymentGateway,
    private val amountFormatter: ResourceProvider,
    private val balanceProvider: BalanceProvider,
    private val currencyProvider: CurrencyProvider,
    navigator: Navigator,
) : BasePresenter() {

    private val stateFlow = MutableStateFlow(SearchState(false, "", SearchParams.EMPTY, false))
    private val eventChannel = EventChannel()

    private var submitJob: kotlinx.coroutines.Job? = null
    private var lookupJob: kotlinx.coroutines.Job? = null
    private var refreshJob: kotlinx.coroutines.Job? = null

    fun getLabel(): String {
        val state = stateFlow.value
        // For params named "Alpha" with code "A1", the label is "Alpha (A1)"; with EMPTY params it
        // is blank.
        return if (state.params != SearchParams.EMPTY) {
            "${state.params.name} (${state.params.code})"
        } else {
            ""
        }
    }

    fun search(query: String) {
        // Queries longer than 30 characters send an Empty event instead of starting a lookup.
        if (query.length > 30) {
            sendEvent(SearchEvent.Empty)
            return
        }

        // An empty query, a lookup that is still active, or blocked params make the call a no-op.
        if (query.isEmpty() || lookupJob?.isActive == true || stateFlow.value.params.isBlocked) {
            return
        }

        stateFlow.update { it.copy(isLoading = true) }
        // The loading flag is cleared on error, and lookupJob is reset on completion so the next
        // search can start.
        lookupJob = CoroutineLauncher.launch(
            viewModelScope,
            onError = { stateFlow.update { state -> state.copy(isLoading = false) } },
            onCompletion = { lookupJob = null },
            context = dispatchers.io(),
        ) {
        }
    }

    fun setQuery(query: String, isSelected: Boolean) {
        // Empty is true for an empty query or a selected item, regardless of the text.
        stateFlow.update { it.copy(isEmpty = query.isEmpty() || isSelected) }

        val trimmed = query.trim()
        sendEvent(
            SearchEvent.DismissEvent(
                when {
                    // Blocked params always give false; otherwise any non-blank text gives true,
                    // so "  " trims to nothing and gives false.
                    stateFlow.value.params.isBlocked -> false
                    trimmed.length > 0 -> true
                    else -> false
                },
            )
        )
    }

    private fun sendEvent(event: SearchEvent) {
        CoroutineLauncher.launch(
            viewModelScope,
            onError = { error -> error.printStackTrace() },
            context = dispatchers.main(),
        ) {
            eventChannel.send(event)
        }
    }
}
