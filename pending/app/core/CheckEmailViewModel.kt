/*
 * Backs the email code confirmation screen for registration, password restore and email binding.
 * It keeps a resend countdown whose deadline is stored in SavedStateHandle under
 * SAVED_FINISH_TIME, so a recreated model resumes the countdown instead of restarting it. On
 * construction it sets or reads that deadline, then starts the countdown or marks it expired, and
 * starts collecting the login-timeout source, which also marks the timer expired. The code checks
 * call the matching repository with temporaryToken, then send events or navigate.
 * launchWithErrorHandling routes their failures to handleError, which maps API and network errors
 * to screen events.
 */
package app.core

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import com.xslots.client.R
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import org.galtalin.registration.api.presentation.RegistrationSuccessParams
import org.galtalin.security.api.navigation.EndFlowNavigation
import org.galtalin.security.api.presentation.models.SendEmailIntention
import org.galtalin.security.impl.presentation.email.send_code.model.CheckEmailScreenParams

class CheckEmailViewModel(
    val savedStateHandle: androidx.lifecycle.SavedStateHandle,
    params: CheckEmailScreenParams,
    val router: AppRouter,
    val dispatchers: CoroutineDispatchers,
    val profileInteractor: ProfileInteractor,
    val sessionInteractor: SessionInteractor,
    val analytics: EmailAnalytics,
    val personalDataScreenFactory: PersonalDataScreenFactory,
    val authenticatorInteractor: AuthenticatorInteractor,
    val errorHandler: ErrorHandler,
    val registrationCodeUseCase: ConfirmRegistrationCodeUseCase,
    val restorePasswordUseCase: ConfirmRestoreCodeUseCase,
    val securityInteractor: SecurityInteractor,
    val passwordScreenFactory: PasswordScreenFactory,
    val settingsScreenFactory: SettingsScreenFactory,
    val saveAccountsUseCase: SaveAccountsUseCase,
    loginTimeoutProvider: LoginTimeoutProvider,
    val bindEmailUseCase: BindEmailUseCase,
    val captchaInteractor: CaptchaInteractor,
    val securitySettingsScreenFactory: SecuritySettingsScreenFactory,
    remoteConfigUseCase: RemoteConfigUseCase,
    resourceProvider: ResourceProvider,
) : BaseViewModel() {

    /**
     * The intention chooses both the confirm call the screen makes and where navigateAfterFlow
     * goes afterwards.
     */
    val intention: SendEmailIntention = params.intention
    val events: EventChannel = EventChannel()
    /**
     * The timer stays TimerIdle until init or startTimer emits into it.
     */
    val timerState: ObservableState<TimerEvent> = MutableStateFlow(TimerIdle)
    /**
     * The initial form holds the intention's email and an empty code, with loading,
     * confirm-enabled and error all false. RestorePassword params get the confirmation title and
     * confirm button text, and every other params kind gets the activation texts. The code hint
     * comes from remote config.
     */
    val formState: ObservableState<CheckEmailUiState> = MutableStateFlow(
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
            remoteConfigUseCase.getConfig().emailCodeHint,
            false
        )
    )
    /**
     * This token is passed to every confirm call.
     */
    var temporaryToken: TemporaryToken = params.temporaryToken

    /**
     * The job is kept so that startTimer and restorePassword can cancel a running countdown.
     */
    var timerJob: kotlinx.coroutines.Job? = null
    var collectJob: kotlinx.coroutines.Job? = null

    init {
        val timerSeconds = params.timerSeconds
        // A result of 0 means nothing was saved, so the deadline is set now: timerSeconds 60 at
        // time T stores T+60000.
        if (savedFinishTime() == 0L) {
            savedStateHandle.set("SAVED_FINISH_TIME", timerSeconds * 1000L + System.currentTimeMillis())
            startTimer()
        } else {
            // After recreation, a deadline already in the past emits TimerExpired instead of
            // starting a countdown.
            if (savedFinishTime() > System.currentTimeMillis()) {
                startTimer()
            } else {
                emitEvent(TimerExpired)
            }
        }

        val existing = collectJob
        // The collector is started only when no active one exists.
        if (existing == null || !existing.isActive) {
            val source = loginTimeoutProvider.observe()
            // The login-timeout source is paired with an action that emits TimerExpired into
            // timerState.
            val flow = FlowTransform(source, { timerState.emit(TimerExpired) }, 3)
            val context = CoroutineContextProvider.scopeWith(
                this.viewModelScope,
                dispatchers.main()
            )
            // Collection runs on the main dispatcher within viewModelScope, and its failures are
            // only printed.
            collectJob = CoroutineLauncher.launchFlow(flow, context, Throwable::printStackTrace)
        }
    }

    /**
     * A missing key reads as 0L, which init takes as no saved deadline.
     */
    fun savedFinishTime(): Long =
        (savedStateHandle.get("SAVED_FINISH_TIME") as Long?) ?: 0L

    fun launchWithErrorHandling(
        scope: kotlinx.coroutines.CoroutineScope,
        context: DispatcherContext,
        onCancel: (Throwable) -> Unit,
        block: suspend (kotlinx.coroutines.CoroutineScope) -> Unit
    ) {
        // Failures of block go to handleError, and onCancel is passed along for the cancel path.
        CoroutineLauncher.launchSafely(scope, onCancel::invoke, { handleError(it) }, context, { block(it) })
    }

    fun navigateAfterFlow() {
        val intention = this.intention
        when (intention) {
            is SendEmailIntention.Registration -> {
                // For registration, only CodeConfirmed is sent, on the main dispatcher; the screen
                // decides what follows.
                CoroutineLauncher.launchSafely(
                    this.viewModelScope,
                    Throwable::printStackTrace,
                    context = dispatchers.main(),
                    block = { events.send(CodeConfirmed) }
                )
            }
            is SendEmailIntention.RestorePassword -> {
                val endNavigation = intention.endNavigation
                router.navigate { passwordScreenFactory.finishScreen(endNavigation) }
            }
            is SendEmailIntention.Bind -> {
                when (intention.endNavigation) {
                    EndFlowNavigation.ToMailingManagementScreen -> {
                        // The three binding endings differ only in the screen added; each builds a
                        // batch on the router and then delivers every pending call to its target.
                        val batch = Utils.navigationBatch(router, router)
                        batch.add(settingsScreenFactory.getScreen())
                        for (call in batch.pending) {
                            batch.target.deliver(call.key, call.value)
                        }
                    }
                    EndFlowNavigation.ToPersonalDataScreen -> {
                        val batch = Utils.navigationBatch(router, router)
                        batch.add(personalDataScreenFactory.getScreen())
                        for (call in batch.pending) {
                            batch.target.deliver(call.key, call.value)
                        }
                    }
                    EndFlowNavigation.ToCustomScreen -> {
                        val batch = Utils.navigationBatch(router, router)
                        batch.add(securitySettingsScreenFactory.getSecuritySettingsScreen())
                        for (call in batch.pending) {
                            batch.target.deliver(call.key, call.value)
                        }
                    }
                }
            }
        }
    }

    suspend fun navigateToRegistrationSuccess(code: String, intention: SendEmailIntention.Registration) {
        // If this call throws, nothing below runs and no event is sent.
        val result = registrationCodeUseCase.repository.confirmRegistration(temporaryToken, code)
        val accountId = result.accountId.toString()
        val errorMessage = result.errorMessage
        val authorizationKey = ""
        val sessionID = ""
        val countryId = Integer.valueOf(intention.countryId.toInt())
        // The registration type is looked up from the intention's id.
        val registrationType = RegistrationType.fromId(intention.registrationTypeId)
        val phoneCode = intention.phoneCode
        val fromError = intention.fromError
        val currencyId = intention.currencyId
        val firstName = intention.firstName
        val lastName = intention.lastName
        val params = RegistrationSuccessParams(
            accountId, errorMessage, authorizationKey, sessionID, countryId,
            registrationType, phoneCode, fromError, currencyId, firstName, lastName, null
        )
        events.send(OpenRegistrationSuccess(params))
    }

    suspend fun restorePassword(code: String, intention: SendEmailIntention.RestorePassword) {
        // The feature toggle picks confirmCodeV2 over confirmCode.
        val useNewCheck = restorePasswordUseCase.featureToggle.isEnabled()
        val repository = restorePasswordUseCase.repository
        val result = if (useNewCheck) {
            repository.confirmCodeV2(temporaryToken, code)
        } else {
            repository.confirmCode(temporaryToken, code)
        }
        // The countdown stops only after the server answers; a throwing confirm leaves it running.
        timerJob?.cancel(null)
        when (result) {
            is RestoreConfirmed -> {
                router.navigate { passwordScreenFactory.newPasswordScreen(result, intention) }
            }
            is RestoreSecondStep -> {
                router.navigate { passwordScreenFactory.secondStepScreen(result, intention) }
            }
            is RestoreAccountList -> {
                // withContext suspends until the accounts are saved on the background dispatcher,
                // so the choice screen opens only after the save.
                val accounts = result.accounts
                val accountsRepository = saveAccountsUseCase.repository
                CoroutineBuilders.withContext(accountsRepository.dispatchers.background()) {
                    accountsRepository.saveAccounts(accounts)
                }
                router.navigate { passwordScreenFactory.accountChoiceScreen(result, intention) }
            }
        }
    }

    suspend fun sendCode(code: String) {
        // The analytics event, CodeConfirmed and the navigation run only if confirmEmail returns
        // without throwing.
        bindEmailUseCase.repository.confirmEmail(temporaryToken, code)
        Utils.logEvent("send_code", "done", analytics.tracker, "acc_add_email_code_input")
        events.send(CodeConfirmed)
        navigateAfterFlow()
    }

    /**
     * Launching in viewModelScope lets non-suspending callers such as init and startTimer emit
     * into timerState.
     */
    fun emitEvent(event: TimerEvent) {
        CoroutineLauncher.launchSafely(
            this.viewModelScope,
            Throwable::printStackTrace,
            context = dispatchers.main(),
            block = { timerState.emit(event) }
        )
    }

    fun startTimer() {
        val currentTime = System.currentTimeMillis()
        // An expired deadline emits TimerExpired and starts no job.
        if (savedFinishTime() <= currentTime) {
            emitEvent(TimerExpired)
            return
        }
        // Example: deadline T+60000 and now T+20000 give countDownMs 40000.
        val countDownMs = savedFinishTime() - currentTime
        // Any earlier countdown is cancelled so that only one job writes TimerRunning values.
        timerJob?.cancel(null)
        val origin = CoroutineLauncher.countdown(6, countDownMs, 0L)
        // Each value of the countdown is emitted as TimerRunning, and the collection runs on the
        // background dispatcher.
        val flow = FlowTransform(origin, { remaining -> timerState.emit(TimerRunning(remaining)) }, 3)
        val context = CoroutineContextProvider.scopeWith(
            this.viewModelScope,
            dispatchers.background()
        )
        timerJob = CoroutineLauncher.launchFlow(flow, context, Throwable::printStackTrace)
    }

    fun handleError(error: Throwable) {
        when (error) {
            is ApiErrorException -> {
                val apiError = error.errorCode
                when (apiError) {
                    // Both API cases clear the code input before showing their message.
                    ApiError.TooManyRequests -> {
                        events.send(ClearCodeInput)
                        events.send(ShowTooManyRequests)
                    }
                    ApiError.TokenExpiredError -> {
                        events.send(ClearCodeInput)
                        events.send(ShowErrorMessage(error.message ?: ""))
                    }
                    else -> {
                        errorHandler.handle(error) { message -> events.send(ShowErrorMessage(message)) }
                    }
                }
            }
            is SocketTimeoutException, is UnknownHostException -> {
                // Timeouts and unknown hosts are reported as a lost connection rather than through
                // errorHandler.
                events.send(ShowNoConnection)
            }
            else -> {
                errorHandler.handle(error) { message -> events.send(ShowErrorMessage(message)) }
            }
        }
    }
}
