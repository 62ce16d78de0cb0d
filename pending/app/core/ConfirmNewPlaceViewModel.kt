/*
 * Drives the screen that confirms a login from a new place: init builds one ScreenState2 from the
 * screen type, the saved state and remote config, and creates eventFlow for one-shot events such
 * as code hints and completion. On SMS screens not reached from the authenticator it asks for an
 * SMS at once, and on every screen it starts observing the resend timer on the main dispatcher.
 * The confirm button's enabled flag depends on enteredCode and canConfirm, so refreshConfirmButton
 * must run after either changes. resendCode confirms the code, reports completion and then resets
 * stored credentials.
 */
package app.core

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import com.xslots.client.R
import java.util.concurrent.CopyOnWriteArrayList
import org.galtalin.login.api.domain.models.ConfirmationNewPlaceScreenType
import org.galtalin.login.api.domain.models.SmsCodeExtras

class ConfirmNewPlaceViewModel(
    val savedState: FieldErrorsHandler,
    val commandRouter: CommandViewModel,
    val screenType: ConfirmationNewPlaceScreenType,
    val configRepository: ErrorHandler3,
    val dispatchers: DispatcherProvider,
    val router: LoginTimeoutProvider,
    val authRepository: AuthRepository,
    val smsInteractor: CoroutineScopeHolder,
    val sessionTracker: SessionTracker,
    val errorHandler: EpiException,
    val sessionHolder: SessionHolder2,
    val stringProvider: ResourceProvider,
    val logger: Logger2,
    val notifier: Notifier,
    val requestFactory: RequestFactory,
    val tokenStore: TokenStore,
    val userStore: UserStore,
    val tokenRefresher: TokenRefresher2,
    val appConfig: AppConfig,
    val clock: AuthRequestBundle,
    val loginAnalytics: LoginAnalytics,
    remoteConfigUseCase: RemoteConfigUseCase
) : BaseViewModel() {

    /**
     * Resend timer phase, starting at TimerIdle; init hands it to router.observeTimer.
     */
    val authState = stateValueOf(TimerIdle)
    /**
     * Together with canConfirm this decides whether the plain confirm button is enabled; changing
     * either shows nothing until refreshConfirmButton copies a new button into state.
     */
    var enteredCode = ""

    var canConfirm = false

    val state: StateValue<ScreenState2>
    val eventFlow: EventChannel
    var timerState: kotlinx.coroutines.Job? = null
    var navigationState: kotlinx.coroutines.Job? = null

    init {

        // Authenticator screens show a fixed resource string; all other types supply their own
        // description text.
        val codeText = if (screenType is ConfirmationNewPlaceScreenType.Authenticator) {
            stringProvider.getString(R.string.confirm_by_authenticator_another_method_description)
        } else {
            screenType.descriptionText()
        }

        // Bold every run of word characters joined by two or more dots
        val messageText = SpannableStringBuilder(codeText).apply {
            // Example: in "abc..def" the match range is 0..7, so the span covers 0 until 8,
            // because setSpan's end index is exclusive.
            val codePattern = Regex(pattern = "\\w+[.]{2,}\\w+")
            codePattern.findAll(codeText).forEach { matchResult ->
                val startIndex = matchResult.range.first
                val endIndex = matchResult.range.last
                setSpan(StyleSpan(Typeface.BOLD), startIndex, endIndex + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        val retryButtonText = stringProvider.getString(R.string.send_again)
        val isRetryVisible =
            if (screenType is ConfirmationNewPlaceScreenType.Authenticator && authState.value == TimerRunning) {
                // A missing saved finish time is read as zero, and zero hides the retry button.
                val finishTime = savedState.get("SAVED_FINISH_TIME") as Long?
                (finishTime ?: 0L) != 0L
            } else {
                false
            }

        val retryViewState = ButtonState(
            text = retryButtonText,
            isVisible = isRetryVisible,
            isEnabled = true
        )

        val useAnotherMethodText =
            if (screenType is ConfirmationNewPlaceScreenType.Authenticator) {
                stringProvider.getString(R.string.get_code_use_another_method)
            } else {
                stringProvider.getString(R.string.get_code_by_authenticator)
            }

        val useAnotherMethodViewState = ButtonState(
            text = useAnotherMethodText,
            isVisible = screenType is ConfirmationNewPlaceScreenType.Authenticator || (screenType is ConfirmationNewPlaceScreenType.SmsCode && screenType.extras is SmsCodeExtras.FromAuthenticatorExtras),
            isEnabled = true
        )

        val confirmText = stringProvider.getString(R.string.confirm_new_place)

        // enteredCode is still empty here, so a plain confirm button starts disabled; only the
        // send-SMS variant starts enabled.
        val confirmViewState = createConfirmButton()

        // The code field flag is true for every screen type except SmsCode.
        val confirmCodeViewState = screenType !is ConfirmationNewPlaceScreenType.SmsCode

        // Needs all three: a Simple screen, the command enabled in remote config, and the screen
        // not asking to hide it.
        val isOpenCommandVisible =
            screenType is ConfirmationNewPlaceScreenType.Simple && remoteConfigUseCase.getConfig().isCommandEnabled && !screenType.hideCommand

        state = stateValueOf(
            ScreenState2(
                isProgress = false,
                message = messageText,
                retryButton = retryViewState,
                useAnotherMethod = useAnotherMethodViewState,
                confirmButton = confirmViewState,
                confirmCode = confirmCodeViewState,
                isOpenCommandVisible = isOpenCommandVisible,
                confirmText = confirmText
            )
        )

        eventFlow = EventChannel()

        // Screens that came from the authenticator wait for the user to press send SMS rather than
        // requesting one here.
        if (screenType is ConfirmationNewPlaceScreenType.SmsCode && screenType.extras !is SmsCodeExtras.FromAuthenticatorExtras) {
            requestSmsCode()
        }
        // The empty onError drops any failure of the timer observer.
        scopeOf(this).launchCatching(onError = { }, context = dispatchers.main()) {
            router.observeTimer(authState)
        }
    }

    /**
     * Steps run in this order: confirm on the repository's IO dispatcher, save the result, pass
     * its data to the token refresher, then reload app config.
     */
    suspend fun sendCode(code: String) {
        val repository = tokenStore.repository
        val result = runOn(repository.dispatchers.io()) { repository.confirmCode(code) }
        userStore.save(result)
        tokenRefresher.update(result.data)
        appConfig.reload()
    }

    /**
     * trim means a code of only spaces, such as "  ", still leaves the confirm button disabled.
     */
    fun createConfirmButton() =
        if (screenType is ConfirmationNewPlaceScreenType.SmsCode && screenType.extras is SmsCodeExtras.FromAuthenticatorExtras) ButtonState(
            stringProvider.getString(R.string.send_sms),
            true,
            true
        ) else ButtonState(
            stringProvider.getString(R.string.confirm),
            true,
            enteredCode.trim().isNotEmpty() && canConfirm
        )

    /**
     * Appends a default entry to the router's command list, then hands every entry, the new one
     * last, to processCommand in list order; a CopyOnWriteArrayList iterates a snapshot, so
     * entries added during the loop are not visited.
     */
    fun applyHeaders() {
        val targetRouter = commandRouter
        val list: CopyOnWriteArrayList<EventEntry> = BundleHelper.commandsOf(targetRouter)
        list.add(EventEntry(DefaultEventKey, EmptyEventParams))
        for (entry in list) {
            targetRouter.processCommand(entry.name, entry.command)
        }
    }

    fun requestSmsCode() {
        val request = AuthTaskRequest("AuthSendConfirmationSms", "", "")
        // The attempt counter starts at 0 and is passed by reference to sendConfirmationSms.
        val attempts = ObjectWrapper(0)
        // A failure puts its message in the hint; success clears the hint with null.
        scopeOf(this).launchCatching(
            onError = { error -> showInputHint(error.message) },
            context = dispatchers.io()
        ) {
            authRepository.sendConfirmationSms(request, attempts)
            showInputHint(null)
        }
    }

    fun showInputHint(message: String?) {
        // Example: null or "" gives the secondary colour; any non-empty message gives the warning
        // colour.
        val colorAttr = if (message == null) R.attr.uikitSecondary else if (!message.isEmpty()) R.attr.uikitWarning else R.attr.uikitSecondary
        val event = ShowCodeError(message, colorAttr)
        eventFlow.send(event)
    }

    fun refreshConfirmButton(screenState: ConfigResultFlow) {
        // Retry until the compare-and-set succeeds
        while (true) {
            // Precondition: the argument must be a StateValue holding ScreenState2, normally
            // state, or the cast throws.
            val flow = screenState as StateValue<ScreenState2>
            val currentState = flow.value
            if (flow.compareAndSet(currentState, currentState.copy(confirmButton = createConfirmButton()))) break
        }
    }

    companion object {
        @JvmStatic
        suspend fun resendCode(viewModel: ConfirmNewPlaceViewModel, code: String) {
            viewModel.sendCode(code)
            viewModel.eventFlow.send(ConfirmationCompleted)
            viewModel.logger.storage.credentials.value = CredentialsData("", "", false)
        }
    }
}
