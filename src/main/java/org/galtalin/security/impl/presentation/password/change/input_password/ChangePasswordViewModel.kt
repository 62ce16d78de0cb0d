package org.galtalin.security.impl.presentation.password.change.input_password

import androidx.lifecycle.viewModelScope
import app.core.ApiError
import app.core.AppRouter
import app.core.BaseViewModel
import app.core.ChangePasswordRepository
import app.core.PasswordScreenFactory
import app.core.ServerException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The current-password screen (`ChangePasswordFragment`): the server checks the typed password and,
 * when it holds, the new-password screen replaces this one with it; a refusal shows the server's text
 * (an expired token as its dialog, whose confirmation closes the screen).
 */
class ChangePasswordViewModel(
    private val repository: ChangePasswordRepository,
    private val router: AppRouter,
    private val passwordScreenFactory: PasswordScreenFactory,
) : BaseViewModel() {
    val uiState = MutableStateFlow(ChangePasswordUiState())
    private val eventChannel = Channel<ChangePasswordEvent>(Channel.UNLIMITED)
    val events = eventChannel.receiveAsFlow()
    private val messageChannel = Channel<String>(Channel.UNLIMITED)
    /** The server's refusals, as text (shown as a snackbar). */
    val messages = messageChannel.receiveAsFlow()
    /** The field's error; null while there is none. */
    val errors = MutableStateFlow<String?>(null)

    fun onPasswordChanged(password: String) {
        uiState.value = uiState.value.copy(password = password)
        errors.value = null
    }

    fun onNextClicked() {
        val password = uiState.value.password
        if (password.isEmpty() || uiState.value.isLoading) return
        uiState.value = uiState.value.copy(isLoading = true)
        viewModelScope.launch {
            try {
                repository.checkPassword(password)
                router.replaceScreen(passwordScreenFactory.getChangePasswordScreen(password))
            } catch (e: CancellationException) {
                throw e
            } catch (e: ServerException) {
                val message = e.message.orEmpty()
                if (e.errorCode == ApiError.TokenExpiredError) eventChannel.send(ExpiredTokenEvent(message)) else {
                    errors.value = message
                    messageChannel.send(message)
                }
            } catch (e: Exception) {
                eventChannel.send(RequestErrorEvent)
            } finally {
                uiState.value = uiState.value.copy(isLoading = false)
            }
        }
    }

    fun onTokenExpiredConfirmed(requestKey: String, result: android.os.Bundle) {
        eventChannel.trySend(CloseScreenEvent)
    }
}
