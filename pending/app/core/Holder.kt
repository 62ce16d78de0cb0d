/*
 * Presents a phone-confirmation step: it builds the first screen state from the confirmation data,
 * requests or sends a code, and routes to the code-entry screen or back. Both state and events are
 * set in the constructor, and a collector then keeps the telegram button in state in step with
 * confirmTypes. Work started through submit or launchSafely runs on the IO dispatcher, and
 * submit's failures reach handleError, which turns each one into a single event on events.
 * Navigation appends one command to the router's pending commands and then runs every queued
 * command in order.
 */
package app.core

import com.xslots.client.R
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import org.galtalin.security.impl.navigation.impl.SendConfirmationSMSScreen

class Holder(
    stateHandle: StateHandle,
    val commandRouter: AppRouter,
    val smsSendData: SmsSendData,
    val partitionLoader: PartitionLoader,
    val dispatcherProvider: DispatcherProvider,
    val authRepository: AuthRepository,
    val epochScope: EpochScope,
    val sessionStore: SessionStore,
    val authAnalytics: AuthAnalytics,
    val tmpSessionStore: SessionStore2,
    val resourceProvider: ResourceProvider,
    val authUseCase: AuthUseCase,
    val gameApi: GameApi,
    val remoteConfigUseCase: RemoteConfigUseCase,
    val clockSource: ClockSource,
    val loginTimeoutProvider: LoginTimeoutProvider,
    val analytics2: Analytics2,
    val sessionTracker: SessionTracker,
    val accessTokenProvider: TokenProvider,
    val confirmPhoneNumberScreenFactory: ScreenFactory,
) : BasePresenter() {

    var pendingJob: kotlinx.coroutines.Job? = null

    /**
     * Job of the latest submit; while it is still active, further submit calls are dropped.
     */
    var sendJob: kotlinx.coroutines.Job? = null

    /**
     * Available confirmation types, seeded from the confirmation data; each new value is picked up
     * by the collector in init, which rewrites the telegram button in state.
     */
    val confirmTypes: androidx.compose.runtime.MutableState<List<ConfirmType>> = AnimatedState.of(smsSendData.confirmTypes())

    val state: androidx.compose.runtime.MutableState<StateCopy>

    val events: EventChannel

    init {
        val isActivation = smsSendData is PhoneActivationConfirmation
        val resendDelay = ConfirmationKind.resendDelay(smsSendData.type(), false)
        val telegram = telegramButton(confirmTypes.value)
        // Only a password-restore confirmation gets ConfirmKindA; every other kind gets
        // ConfirmKindB.
        val confirmKind = if (smsSendData is RestorePasswordConfirmation) ConfirmKindA else ConfirmKindB
        val smsButton = SmsButton(resourceProvider.getString(R.string.send_sms))
        // The checks run in order, so call support wins: a SendSmsConfirmation whose types include
        // a call gets OkState, not PhoneState.
        val buttonState = if (ConfirmType.hasCall(smsSendData.confirmTypes())) {
            OkState
        } else if (smsSendData is SendSmsConfirmation) {
            PhoneState
        } else {
            NoneState
        }
        // A call is offered only when the remote switch is on and the confirmation type is a
        // security type; both must hold.
        val callEnabled = remoteConfigUseCase.config().callEnabled &&
            ConfirmationKind.isSecurityType(smsSendData.type())
        val isType9 = smsSendData.type() == 9
        val message = formatPhoneMessage(
            resourceProvider,
            smsSendData.phone(),
            R.string.sms_has_been_sent_for_confirm,
        )
        // StateCopy takes its values by position, so this order must match its constructor; the
        // first value is true for every kind except phone activation.
        state = AnimatedState.of(
            StateCopy(
                !isActivation,
                telegram,
                confirmKind,
                smsButton,
                resendDelay,
                message,
                buttonState,
                true,
                callEnabled,
                isType9,
                false,
            ),
        )
        events = EventChannel()
        // Keeps the telegram button in sync with the available confirmation types.
        collectIn(
            onEachValue(confirmTypes) { types ->
                state.value = state.value.copy(telegramButton = telegramButton(types))
            },
            withDispatcher(scopeOf(this), dispatcherProvider.io()),
            { _ -> },
        )
    }

    /**
     * Asks the backend for a code by phone number; the profile from getProfile(true) supplies the
     * user id, and also the phone when the confirmation data has none.
     */
    private suspend fun requestCode() {
        var response: Any? = null
        val profile = authUseCase.getProfile(true)
        val phone = smsSendData.phone()
        // An empty phone such as "" falls back to the profile's phone; any non-empty phone is used
        // as given.
        val requestPhone = if (phone.length == 0) profile.phone else phone
        val request = authRepository.request(PhoneRequest(requestPhone, profile.id.toString()))
        // The request runs inside the flow and is awaited by collecting it, so a failure of
        // execute propagates out of requestCode to the caller's error handler.
        collectAll(
            blockFlow {
                response = request.execute()
            },
        )
    }

    /**
     * Maps a failure to exactly one UI event; a null message is sent as an empty string.
     */
    private fun handleError(error: Throwable) {
        val events = events
        // Timeouts and unknown hosts count as connection errors and skip every other branch,
        // ending in ShowConnectionError.
        if (error !is SocketTimeoutException && error !is UnknownHostException) {
            if (error is ServerException) {
                // An expired token is reported as TokenExpired instead of ShowError.
                if (error.code == ErrorCode.TokenExpiredError) {
                    events.send(TokenExpired(error.message ?: ""))
                    return
                }
                events.send(ShowError(error.message ?: ""))
                return
            }
            // Any other failure goes to partitionLoader; the lambda sends ShowError with the
            // error's message when it is called.
            partitionLoader.handle(error) { events.send(ShowError(error.message ?: "")) }
            return
        }
        events.send(ShowConnectionError)
    }

    /**
     * Records analytics for a sent code and saves the phone as a PHONE contact in the temporary
     * session store; type 3 logs one extra event.
     */
    private fun onCodeSent(phone: String) {
        val analytics = authAnalytics
        analytics.tracker.log("reg_approve_code_sent")
        tmpSessionStore.save(phone, ContactType.PHONE)
        val tracker = analytics.tracker
        tracker.log("acc_add_email_send_code")
        if (smsSendData.type() == 3) {
            tracker.log("acc_change_password_send_code")
        }
    }

    /**
     * Sends a code through the chosen channel, then opens the entry screen with the returned token
     * and timeout.
     */
    private suspend fun requestCodeBy(type: ConfirmType) {
        val data = smsSendData
        val result: SendCodeResult
        if (data !is SendSmsConfirmation) {
            result = if (data is SmsConfirmRequest) {
                sendConfirmationCode(type, true)
            } else {
                sendConfirmationCode(type, false)
            }
        } else {
            val buttonState = state.value.buttonState
            // For SendSmsConfirmation a call token is required; without CallTokenState nothing is
            // sent and no screen opens.
            if (buttonState !is CallTokenState) {
                return
            }
            val callData = buttonState.data
            // The session holder's value must be a LanguageProvider; any other value makes this
            // cast throw.
            val language = (sessionTracker.holder.value as LanguageProvider).language()
            result = accessTokenProvider.api.requestCode(type, callData.token, language)
        }
        openConfirmScreen(result, type)
    }

    /**
     * Queues a back command behind any commands already pending for the router and runs them all
     * in order.
     */
    fun navigateBack() {
        val router = commandRouter
        val commands = pendingCommands(router)
        commands.add(EventEntry(EventNames, BackCommand))
        for (command in commands) {
            router.execute(command.target, command.screen)
        }
    }

    fun telegramButton(types: List<ConfirmType>): TelegramButtonState {
        if (ConfirmType.hasTelegram(types)) {
            return TelegramButtonShown(
                resourceProvider.getString(R.string.get_code_via_telegram, *emptyArray<Any>()),
            )
        }
        return TelegramButtonHidden
    }

    /**
     * Starts block on the IO dispatcher in scope, with onError as the error handler; the returned
     * Job lets callers check whether it is still running.
     */
    fun launchSafely(
        scope: Scope,
        onError: (Throwable) -> Unit,
        block: suspend (Scope) -> Unit,
    ): kotlinx.coroutines.Job {
        val handler: (Throwable) -> Unit = onError::invoke
        val dispatcher = dispatcherProvider.io()
        return launchCatching(scope, handler, { }, dispatcher, { block(it) })
    }

    /**
     * Picks exactly one back action: exit warning, cancel dialog or plain navigation.
     */
    fun onBack() {
        val exitDialogEnabled = remoteConfigUseCase.config().exitDialogEnabled
        val events = events
        val data = smsSendData
        // This check runs first, so a type 24 confirmation that also meets it shows the exit
        // warning, not the cancel dialog; SmsConfirmRequest never gets the warning.
        if (exitDialogEnabled && data !is SmsConfirmRequest && ConfirmationKind.isSecurityType(data.type())) {
            events.send(ShowExitWarning)
            return
        }
        if (data.type() == 24) {
            events.send(ShowCancelDialog)
            return
        }
        navigateBack()
    }

    fun submit(phone: String) {
        val job: kotlinx.coroutines.Job? = sendJob
        // Ignores the request while a previous one is still running or submitting is disabled.
        if (job != null && job.isActive || !state.value.canSubmit) {
            return
        }
        // onCodeSent runs only after requestCode returns normally; if it throws, the analytics and
        // the saved phone are skipped and handleError reports the failure.
        sendJob = launchSafely(scopeOf(this), ::handleError) {
            requestCode()
            onCodeSent(phone)
        }
    }

    /**
     * Builds screen params matching the confirmation data's kind, most carrying the new token, the
     * timeout, the current confirmTypes and the chosen type, then routes to the confirm-phone
     * screen.
     */
    suspend fun openConfirmScreen(result: SendCodeResult, type: ConfirmType) {
        val params: ConfirmScreenParams = when (val data = smsSendData) {
            is LoginConfirmation -> LoginScreenParams(
                data.phoneNumber,
                result.token,
                confirmTypes.value,
                result.timeout,
                type,
                data.title,
                data.navigation,
            )
            is ChangePhoneConfirmation -> ChangePhoneScreenParams(
                data.phoneNumber,
                result.token,
                data.countryId,
                confirmTypes.value,
                result.timeout,
                type,
                data.returnScreen,
                data.title,
            )
            is PhoneActivationConfirmation -> {
                // Phone activation takes the phone from getProfile(false), unlike requestCode's
                // getProfile(true), instead of from the confirmation data.
                val profile = authUseCase.getProfile(false)
                PhoneActivationScreenParams(
                    profile.phone,
                    result.token,
                    confirmTypes.value,
                    result.timeout,
                    type,
                    data.title,
                    data.subtitle,
                )
            }
            is SmsConfirmRequest -> SmsRequestScreenParams(
                data.phoneNumber,
                result.token,
                confirmTypes.value,
                result.timeout,
                type,
                data.countryId,
                data.userId,
                data.login,
                data.password,
                data.name,
                data.surname,
                data.email,
            )
            is RestorePasswordConfirmation -> RestorePasswordScreenParams(
                data.phoneNumber,
                result.token,
                confirmTypes.value,
                result.timeout,
                type,
                data.title,
            )
            is SendSmsConfirmation -> SendSmsScreenParams(
                data.phoneNumber,
                result.token,
                data.source,
                confirmTypes.value,
                result.timeout,
                type,
                SendConfirmationSMSScreen(data),
            )
            is ActionConfirmation -> ActionScreenParams(
                data.phoneNumber,
                result.token,
                data.extra,
                confirmTypes.value,
                result.timeout,
                type,
                data.title,
            )
            is SimpleConfirmation -> SimpleScreenParams(data.phoneNumber, result.timeout)
        }
        // Same routing as navigateBack, with a screen command in place of the back command.
        val router = commandRouter
        val commands = pendingCommands(router)
        commands.add(
            EventEntry(EventNames,
                ScreenCommand(analytics2.getConfirmPhoneNumberBySmsScreen(params)),
            ),
        )
        for (command in commands) {
            router.execute(command.target, command.screen)
        }
    }

    /**
     * Sends a code through gameApi with the confirmation data's own token and type; isSmsRequest
     * is true only when the caller holds an SmsConfirmRequest.
     */
    suspend fun sendConfirmationCode(type: ConfirmType, isSmsRequest: Boolean): SendCodeResult {
        val data = smsSendData
        val token = data.token()
        val confirmationType = data.type()
        val language = (sessionTracker.holder.value as LanguageProvider).language()
        val response = gameApi.sendCode(token, type, confirmationType, isSmsRequest, language)
        return SendCodeResult(response.token, response.timeout)
    }
}
