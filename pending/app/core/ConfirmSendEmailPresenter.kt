/*
 * Sends an e-mail code for one of three intentions and then replaces the current screen with the
 * code check screen. The screen state is built once from the intention. Errors are turned into
 * events or passed to errorHandler by handleError. Binding an e-mail first takes a result from a
 * tracked step flow and activates the e-mail with it before sending; registration and restore send
 * at once.
 */
package app.core

import com.xslots.client.R

import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

import org.galtalin.security.api.presentation.models.ConfirmSendEmailScreenParams
import org.galtalin.security.api.presentation.models.SendEmailIntention
import org.galtalin.security.impl.presentation.email.send_code.model.CheckEmailScreenParams
import org.galtalin.security.impl.presentation.email.send_code.screen.CheckEmailCodeScreen

/**
 * Sends the e-mail confirmation code for binding an e-mail, registration or password restore
 * and opens the code check screen.
 */
class ConfirmSendEmailPresenter(
    stateHandle: StateHandle,
    val router: AppRouter,
    val params: ConfirmSendEmailScreenParams,
    val dispatchers: DispatcherProvider,
    val analytics: AuthAnalytics,
    val authProvider: AuthRequestBundle,
    val configProvider: ConfigProvider,
    val emailRepository: AuthRepository,
    val idGenerator: SessionRepository,
    val featureFlags: SessionStore,
    val emailInteractor: EmailInteractor,
    val sessionStore: CoroutineScopeHolder,
    val codeSender: CodeSender,
    val errorHandler: ErrorHandler,
    val sendEmailUseCase: RepositoryFetcher,
    val navigationHelper: LoginTimeoutProvider,
    val resourceManager: ResourceProvider,
    val messageFormatter: FragmentScreenFactory,
) : BaseViewModel() {

    var firstTask: BackgroundTask? = null

    var secondTask: BackgroundTask? = null

    /**
     * The title is the confirmation string only for a password restore; binding and registration
     * share the activation string, and loading starts false.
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

    /**
     * An OpenScreen command is appended to the router's command buffer, then every command in that
     * buffer, including any queued earlier, is executed in order.
     */
    fun openNavigationChain() {
        val navigationChain = router.commandBuffer()
        navigationChain.add(OpenScreen(ScreenNames.screenHeight, EmptyCommandArgs))
        for (command in navigationChain) {
            router.execute(command.screen, command.args)
        }
    }

    fun handleError(e: Throwable) {
        // Timeouts and unknown hosts become ConnectionLost; an ApiErrorException of type
        // TokenExpiredError becomes TokenExpiredMessage with its message or an empty string; all
        // else goes to errorHandler with onErrorHandlerCalled as callback.
        when (e) {
            is SocketTimeoutException, is UnknownHostException -> {
                events.send(ConnectionLost)
            }
            is ApiErrorException -> when (e.errorType) {
                ApiError.TokenExpiredError -> {
                    events.send(TokenExpiredMessage(e.message.orEmpty()))
                }
                else -> errorHandler.handleErrorWith(e, ::onErrorHandlerCalled)
            }
            else -> {
                errorHandler.handleErrorWith(e, ::onErrorHandlerCalled)
            }
        }
    }

    suspend fun confirmBindEmail(params: ConfirmSendEmailScreenParams.BindEmail, checkEmail: String) {
        val start = DateFormatterImpl()
        // A fresh id ties the step context to this run, and each observed step is tracked with it
        // and the checked e-mail.
        val tokenId = idGenerator.generate().toString()
        val stepContext = StepContext("ActivateEmail", "", tokenId)
        val steps = emailRepository.observe(stepContext)
            .onStep { step -> start.track(step, stepContext, checkEmail) }
        // Only the first value of the step flow is the step result; first stops collection after
        // it and throws if the flow ends empty.
        val stepResult = flow {
            steps.collectResult(this, stepContext, start, checkEmail)
        }.first()
        // The next screen gets this local activation token, because a local name takes precedence
        // over receiver members inside apply.
        val token = emailInteractor.repository.activateEmail(params.intention.email, stepResult)
        sendEmailUseCase.send(token = token, returnUrl = false)
            .apply {
                router.navigate {
                    replaceWith(
                        CheckEmailCodeScreen(
                            CheckEmailScreenParams.BindEmail(token, codeLength, params.intention)
                        )
                    )
                }
            }
    }

    suspend fun handleRegistration(params: ConfirmSendEmailScreenParams.Registration) {
        // The code is requested with the registration token; token and codeLength in the screen
        // params resolve inside apply on the send result.
        codeSender.sendCode(params.token, MultiChoiceCallback.SMS, 0, true, "")
            .apply {
                router.wrapWith {
                    replaceWith(
                        CheckEmailCodeScreen(
                            CheckEmailScreenParams.Registration(
                                token = token,
                                emailSendingTime = codeLength,
                                intention = params.intention
                            )
                        )
                    )
                }
            }
    }

    suspend fun handleRestorePassword(params: ConfirmSendEmailScreenParams.RestorePassword) {
        // returnUrl is true here but false when binding, and the screen is replaced through
        // wrapWith, as in registration.
        sendEmailUseCase.send(token = params.token, returnUrl = true)
            .apply {
                router.wrapWith {
                    replaceWith(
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
}
