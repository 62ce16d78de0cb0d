package app.core

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.galtalin.security.impl.presentation.password.change.input_password.ChangePasswordEvent
import org.galtalin.security.impl.presentation.password.change.input_password.CloseScreenEvent
import org.galtalin.security.impl.presentation.password.change.input_password.ErrorMessageEvent
import org.galtalin.security.impl.presentation.password.change.input_password.RequestErrorEvent

/**
 * The new-password screen (`CreateNewPasswordFragment`, given the [currentPassword] the previous
 * screen checked): saving has the server check the current password again for a temporary token
 * and sets the typed password with it, then closes the screen; a refusal shows the server's text.
 * In a password restore ([restoreData], the checked e-mail code's token) the password is set with that token
 * (for the account [restoreAccountId] chosen among several holding the e-mail) and the flow goes back to the
 * sign-in screen it started from.
 */
class CreateNewPasswordViewModel(
    private val currentPassword: String,
    private val repository: ChangePasswordRepository,
    private val router: AppRouter,
    private val restoreData: org.galtalin.security.api.presentation.models.TokenRestoreData? = null,
    private val restoreRepository: RestorePasswordRepository? = null,
    private val restoreAccountId: Long = -1L,
) : BaseViewModel() {
    val uiState = MutableStateFlow(PasswordsState())
    private val eventChannel = Channel<ChangePasswordEvent>(Channel.UNLIMITED)
    val events = eventChannel.receiveAsFlow()

    fun onPasswordChanged(password: String) {
        uiState.value = uiState.value.copy(password = password)
    }

    fun onConfirmPasswordChanged(password: String) {
        uiState.value = uiState.value.copy(confirmPassword = password)
    }

    fun onSaveClicked() {
        val password = uiState.value.password
        viewModelScope.launch {
            try {
                if (restoreData != null && restoreRepository != null) {
                    restoreRepository.setNewPassword(restoreData, password, restoreAccountId)
                    eventChannel.send(CloseScreenEvent)
                    router.backTo(org.galtalin.core.navigation.router.authorization.screen.Authorization.Login.Screen(AuthScreenParams(LoginCommand.params, 5)))
                    return@launch
                }
                repository.changePassword(repository.checkPassword(currentPassword), password)
                eventChannel.send(CloseScreenEvent)
                router.exit()
            } catch (e: CancellationException) {
                throw e
            } catch (e: ServerException) {
                eventChannel.send(ErrorMessageEvent(e.message.orEmpty()))
            } catch (e: Exception) {
                eventChannel.send(RequestErrorEvent)
            }
        }
    }
}
