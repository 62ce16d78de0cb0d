package app.core

import androidx.lifecycle.viewModelScope
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * The add-two-factor screen's view model (written from `TwoFactorAuthFragment`'s binding and the first-commit
 * [AuthenticatorUiState]; no file holds it): it asks the server for an authenticator secret, gives it to an
 * authenticator app as an otpauth URI, and confirms the code the player types from that app.
 */
class TwoFactorAuthViewModel(
    private val repository: TwoFactorRepository,
    private val dispatchers: DispatcherProvider,
    authenticatorTitle: String,
) : BaseViewModel() {
    private val uiState = MutableStateFlow(AuthenticatorUiState(true, authenticatorTitle, "", "", false, true))
    val state: StateFlow<AuthenticatorUiState> = uiState

    private val enabled = EventChannel()

    /** Two-factor sign-in is on: the secret code that resets it ([SetupTwoFaResponse.hashSecretKey]). */
    val events: Flow<Any?> = enabled

    private var setup: SetupTwoFaResponse? = null

    init {
        CoroutineLauncher2.launchCatching(viewModelScope, ::onError, { uiState.update { AuthenticatorUiState.copy(it, false, "", "", "", false, false, 0x3E) } }, dispatchers.io()) {
            setup = repository.setup()
        }
    }

    /** The otpauth URI an authenticator app takes the secret from (the first-commit format), once the secret came. */
    fun otpUri(issuer: String): String? = setup?.let {
        String.format(Locale.ENGLISH, "otpauth://totp/%s:%s?secret=%s&issuer=%s", issuer, it.account, it.manualEntryKey, issuer)
    }

    /** A typed code: confirmable once it has the authenticator's [CODE_LENGTH] digits and the secret came. */
    fun onCodeChanged(code: String) = uiState.update {
        AuthenticatorUiState.copy(it, false, "", code, "", code.length == CODE_LENGTH && setup != null, false, 0x23)
    }

    /** Confirms the typed code; a refused one shows the server's text under the field. */
    fun onConfirmClicked() {
        val code = uiState.value.inputAuthenticatorCode
        uiState.update { AuthenticatorUiState.copy(it, true, "", "", "", false, false, 0x36) }
        CoroutineLauncher2.launchCatching(viewModelScope, ::onError, { uiState.update { AuthenticatorUiState.copy(it, false, "", "", "", false, false, 0x3E) } }, dispatchers.io()) {
            repository.confirm(code)
            enabled.send(setup?.hashSecretKey.orEmpty())
        }
    }

    fun onError(throwable: Throwable) = uiState.update {
        AuthenticatorUiState.copy(it, false, "", "", throwable.message.orEmpty(), false, false, 0x36)
    }

    companion object {
        /** The digits of a TOTP code (a choice: RFC 6238's usual six). */
        const val CODE_LENGTH = 6
    }
}
