package app.core

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * The remove-two-factor screen's view model (written for `RemoveTwoFactorAuthFragment`; no file holds it): the
 * player types the authenticator's current code, or the reset code given when two-factor sign-in was turned on,
 * and the server turns two-factor sign-in off.
 */
class RemoveTwoFactorAuthViewModel(
    private val repository: TwoFactorRepository,
    private val dispatchers: DispatcherProvider,
) : BaseViewModel() {
    private val uiState = MutableStateFlow(State())
    val state: StateFlow<State> = uiState

    private val removed = EventChannel()

    /** Two-factor sign-in is off. */
    val events: Flow<Any?> = removed

    fun onCodeChanged(code: String) = uiState.update { it.copy(code = code, error = "") }

    /** Sends the typed code; a refused one shows the server's text under the field. */
    fun onConfirmClicked() {
        val code = uiState.value.code
        uiState.update { it.copy(loading = true, error = "") }
        CoroutineLauncher2.launchCatching(viewModelScope, ::onError, { uiState.update { it.copy(loading = false) } }, dispatchers.io()) {
            repository.remove(code)
            removed.send(Unit)
        }
    }

    fun onError(throwable: Throwable) = uiState.update { it.copy(error = throwable.message.orEmpty()) }

    /** The typed code, the server's refusal (empty while none) and whether the code is being sent. */
    data class State(val code: String = "", val error: String = "", val loading: Boolean = false) {
        val canConfirm: Boolean get() = code.isNotBlank() && !loading
    }
}
