package app.core

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import com.xslots.client.R
import kotlinx.coroutines.launch
import org.galtalin.security.api.navigation.EndFlowNavigation
import org.galtalin.security.api.presentation.models.SendEmailIntention
import org.galtalin.security.impl.navigation.impl.SecuritySettingsFragmentScreen
import org.galtalin.security.impl.presentation.email.send_code.model.CheckEmailScreenParams

/**
 * Drives the email code confirmation screen for registration, password restore and email binding,
 * and keeps a resend countdown whose deadline survives process recreation through the saved state.
 *
 * Built copy: the first-commit file stays whole in `pending/`. The password restore (a checked code opens the
 * new-password screen, or the choice of the several accounts that hold the e-mail) and the e-mail binding ([sendCode]:
 * the code confirms the e-mail, and [navigateAfterFlow] goes back to the security settings for `ToCustomScreen`) are
 * built. Left out (their classes no file holds): the resend countdown and the
 * login-timeout collector (`CoroutineLauncher.countdown`, `FlowTransform`, `TimerEvent`), the saved state,
 * registration (`navigateToRegistrationSuccess`, `CodeConfirmed`; nothing builds its params), the binding's analytics event and
 * its other two endings (the mailing and personal-data screen factories; nothing builds them), the
 * restore answer for a second step (`RestoreSecondStep`), the saving of the several accounts' list before their
 * choice opens (`SaveAccountsUseCase`), the new check behind the feature toggle (`confirmCodeV2`), the remote-config code hint
 * (the enter-code text stands in) and the error events (`ErrorHandler`, `ShowTooManyRequests`, ...): a failure
 * sends its message as the event.
 */
class CheckEmailViewModel(
    params: CheckEmailScreenParams,
    val router: AppRouter,
    val dispatchers: DispatcherProvider,
    val restorePasswordUseCase: ConfirmRestoreCodeUseCase,
    val passwordScreenFactory: PasswordScreenFactory,
    resourceProvider: ResourceProvider,
    val bindEmailUseCase: EmailBindingRepository,
) : BaseViewModel() {

    val intention: SendEmailIntention = params.intention
    val events: EventChannel = EventChannel()
    /**
     * Title and button text read "confirmation"/"confirm" only for restore-password params; every
     * other intention gets the activation wording.
     */
    val formState: MutableStateFlow<CheckEmailUiState> = MutableStateFlow(
        CheckEmailUiState(
            intention.email,
            "",
            false,
            false,
            resourceProvider.getString(
                if (params is CheckEmailScreenParams.RestorePassword) {
                    R.string.confirmation
                } else {
                    R.string.email_activ
                }
            ),
            resourceProvider.getString(
                if (params is CheckEmailScreenParams.RestorePassword) {
                    R.string.confirm
                } else {
                    R.string.activate
                }
            ),
            resourceProvider.getString(R.string.enter_code),
            false
        )
    )
    /**
     * Mutable so the token can be swapped after a resend; every confirm call reads the current
     * value.
     */
    var temporaryToken: TemporaryToken = params.temporaryToken

    var timerJob: kotlinx.coroutines.Job? = null

    fun launchWithErrorHandling(
        scope: kotlinx.coroutines.CoroutineScope,
        context: kotlin.coroutines.CoroutineContext,
        onCancel: (Throwable) -> Unit,
        block: suspend (kotlinx.coroutines.CoroutineScope) -> Unit
    ) {
        // Failures go to handleError, so every launched confirm step gets the same error-to-event
        // mapping.
        scope.launch(context) {
            try {
                block(this)
            } catch (e: kotlinx.coroutines.CancellationException) {
                onCancel(e)
                throw e
            } catch (e: Exception) {
                handleError(e)
            }
        }
    }

    suspend fun restorePassword(code: String, intention: SendEmailIntention.RestorePassword) {
        val repository = restorePasswordUseCase.repository
        val result = repository.confirmCode(temporaryToken, code)
        // The countdown stops once the server answers, whatever the result.
        timerJob?.cancel(null)
        when (result) {
            is RestoreConfirmed -> router.navigateTo(passwordScreenFactory.newPasswordScreen(result, intention))
            is RestoreAccountList -> router.navigateTo(passwordScreenFactory.accountChoiceScreen(result, intention))
        }
    }

    fun navigateAfterFlow() {
        val intention = this.intention
        if (intention is SendEmailIntention.Bind && intention.onSuccessFlowNavigation == EndFlowNavigation.ToCustomScreen) {
            router.backTo(SecuritySettingsFragmentScreen())
        }
    }

    suspend fun sendCode(code: String) {
        bindEmailUseCase.confirmEmail(temporaryToken, code)
        navigateAfterFlow()
    }

    fun handleError(error: Throwable) {
        events.send(error.message.orEmpty())
    }
}

/**
 * The e-mail code check screen's state (written from `CheckEmailViewModel` and `CheckEmailLambda`; no file
 * holds it): the e-mail, the code typed, whether a check runs, whether confirming is allowed, the title, the
 * confirm button's text, the code field's hint and whether the code was refused.
 */
data class CheckEmailUiState(
    val email: String,
    val code: String,
    val isLoading: Boolean,
    val confirmEnabled: Boolean,
    val title: String,
    val buttonText: String,
    val codeHint: String,
    val isError: Boolean,
)
