package app.core

import com.xslots.client.R

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow

import org.galtalin.security.api.presentation.models.ConfirmSendEmailScreenParams
import org.galtalin.security.api.presentation.models.SendEmailIntention
import org.galtalin.security.impl.presentation.email.send_code.model.CheckEmailScreenParams
import org.galtalin.security.impl.presentation.email.send_code.screen.CheckEmailCodeScreen

/**
 * Sends the e-mail confirmation code for binding an e-mail, registration or password restore
 * and opens the code check screen.
 *
 * Built copy: the first-commit file stays whole in `pending/`. The password restore and the e-mail binding are built
 * (`confirmBindEmail`: its captcha step flow, `StepContext("ActivateEmail", …)`, is solved by [CaptchaRepositoryImpl], the
 * e-mail interactor is [EmailBindingRepository]); left out are the step tracking and id generator, registration
 * (`handleRegistration`: `CodeSender`; nothing builds its params), the unused background task handles and
 * `openNavigationChain`, and the error handler's events (`ConnectionLost`, `TokenExpiredMessage`, the
 * `ErrorHandler`); a failure here sends its message as the event. The button/back handlers are written
 * from what `SendConfirmationEmailFragment` calls.
 */
class ConfirmSendEmailPresenter(
    val router: AppRouter,
    val params: ConfirmSendEmailScreenParams,
    val dispatchers: DispatcherProvider,
    val sendEmailUseCase: RestorePasswordRepository,
    val resourceManager: ResourceProvider,
    val emailInteractor: EmailBindingRepository,
    val captchaRepository: CaptchaRepositoryImpl,
) : BaseViewModel() {

    /**
     * The title depends only on the intention type: password restore shows the confirmation title,
     * every other intention shows the e-mail activation title.
     */
    val screenState: MutableStateFlow<CheckEmailScreenState> = run {
        val email = params.intention.email
        val titleId = if (params.intention is SendEmailIntention.RestorePassword) {
            R.string.confirmation
        } else {
            R.string.email_activ
        }
        MutableStateFlow(
            CheckEmailScreenState(email, false, resourceManager.getString(titleId))
        )
    }

    val events = EventChannel()

    /** The send button: the code is sent for the screen's intention, once at a time. */
    fun onSubmitButtonClick() {
        if (screenState.value.isLoading) return
        screenState.value = screenState.value.copy(isLoading = true)
        CoroutineLauncher2.launchCatching(
            scope = viewModelScope,
            onError = ::handleError,
            onFinally = { screenState.value = screenState.value.copy(isLoading = false) },
            context = dispatchers.main(),
        ) {
            when (val params = params) {
                is ConfirmSendEmailScreenParams.RestorePassword -> handleRestorePassword(params)
                is ConfirmSendEmailScreenParams.BindEmail -> confirmBindEmail(params, params.intention.email)
            }
        }
    }

    fun onCancelButtonClick() = router.exit()

    fun onBackPressed() = router.exit()

    fun handleError(e: Throwable) {
        events.send(e.message.orEmpty().ifEmpty { resourceManager.getString(R.string.request_error) })
    }

    /**
     * The e-mail is activated behind its captcha, then its code is e-mailed and the code check replaces this screen.
     */
    suspend fun confirmBindEmail(params: ConfirmSendEmailScreenParams.BindEmail, checkEmail: String) {
        val stepResult = captchaRepository.solve("ActivateEmail", "")
        // Activation must finish before sending, because the send call needs the token it returns.
        val token = emailInteractor.activateEmail(params.intention.email, stepResult)
        sendEmailUseCase.send(token = token, returnUrl = false)
            .apply {
                // The code screen replaces this one, so back navigation skips the send confirmation.
                router.replaceScreen(CheckEmailCodeScreen(CheckEmailScreenParams.BindEmail(token, codeLength, params.intention)))
            }
    }

    /**
     * Unlike binding, restore passes true for the return URL flag.
     */
    suspend fun handleRestorePassword(params: ConfirmSendEmailScreenParams.RestorePassword) {
        sendEmailUseCase.send(token = params.token, returnUrl = true)
            .apply {
                router.replaceScreen(
                    CheckEmailCodeScreen(
                        CheckEmailScreenParams.RestorePassword(
                            token = token,
                            emailSendingTime = codeLength,
                            intention = params.intention
                        )
                    )
                )
            }
    }
}

/**
 * The send-confirmation-e-mail screen's state (written from `ConfirmSendEmailPresenter` and
 * `SendConfirmationEmailFragment`; no file holds it): the [email] the code goes to, which the screen's
 * [description] names, whether the sending runs, and the screen's [title].
 */
data class CheckEmailScreenState(val email: String, val isLoading: Boolean, val title: String) {
    val description: String get() = email
}
