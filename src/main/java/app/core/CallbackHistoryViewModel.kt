package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The call-back history screen's view model (no file held it; written from what
 * CallbackHistoryFragment calls): while the screen is resumed it reloads the player's call-back
 * requests every [UPDATE_PERIOD_MS]; a refused, failed (HTTP error) or unreachable call gives the error state.
 */
class CallbackHistoryViewModel(
    private val repository: CallbackRepository,
    private val dispatchers: DispatcherProvider,
) : ViewModel() {
    val uiState = MutableStateFlow<CallbackHistoryUiState>(CallbackHistoryUiState.Loading)
    private var updateJob: Job? = null

    fun startUpdates() {
        if (updateJob?.isActive == true) return
        updateJob = viewModelScope.launch {
            while (isActive) {
                uiState.value = try {
                    val items = withContext(dispatchers.io()) { repository.getHistory() }
                    if (items.isEmpty()) CallbackHistoryUiState.Empty
                    else CallbackHistoryUiState.History(CallbackHistoryUiState.History.Data(items))
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    CallbackHistoryUiState.Error(e.message.orEmpty())
                }
                delay(UPDATE_PERIOD_MS)
            }
        }
    }

    fun stopUpdates() {
        updateJob?.cancel()
        updateJob = null
    }

    companion object {
        const val UPDATE_PERIOD_MS = 30_000L
    }
}
