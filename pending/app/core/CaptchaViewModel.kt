/*
 * Runs a phone-number change guarded by a captcha step, and launches input jobs for the screen.
 * changePhone builds a StepContext from the user id and the joined phone, then passes the captcha
 * from mainConfigRepository through a transforming flow and a catching flow. It waits for the
 * first value and sends it with the number and countyCode to the change-phone repository. The
 * result's items and token, the profile login and a display form of the number then go into a
 * navigation command posted on blockPaymentNavigator. startCodeJob cancels any previous codeJob
 * before it launches the next one on the IO dispatcher.
 */
package app.core

import android.text.SpannableStringBuilder
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlin.text.Regex

public class CaptchaViewModel(val savedStateHandle: androidx.lifecycle.SavedStateHandle,
        val dispatchers: DispatcherProvider,
        val connectionObserver: ConnectionObserver,
        val sessionInteractor: AuthUseCase,
        val blockPaymentNavigator: NavigationRouter,
        val screenProvider: ScreenProvider,
        val resourceProvider: ResourceProvider,
        val mainConfigRepository: AuthRepository,
        val captchaAnalytics: CaptchaAnalytics,
        val lottieConfigurator: LottieConfigurator,
        val errorHandler: ErrorHandler3,
        val countryCodesProvider: CountryCodesProvider,
        val userRepository: UserRepository,
        val smsInteractor: SmsInteractor,
        val settingsRepository: SettingsRepository,
        val phoneCodeInfoProvider: ChangePhoneScenario,
        val sessionStore: SessionStore,
        val balanceInteractor: BalanceInteractor,
        val appSettings: AppSettings,
        val sessionLogoutListener: SessionLogoutListener,
        val userLogger: UserLogger) : BaseViewModel() {
    /**
     * Handle of the latest startCodeJob launch; startCodeJob passes it to cancelJob and then
     * replaces it on every call.
     */
    var codeJob: Job? = null

    var resendJob: Job? = null

    val _uiState: MutableStateFlow<ChangePhoneUiState> = MutableStateFlow(ChangePhoneUiState(CountryInfo(0, "", "", "", PhoneMask.empty(), true), true, false, "", SpannableStringBuilder("")))

    val _eventState = MutableStateFlow(IdleEvent)

    val eventQueue: EventQueue = EventQueue()

    /**
     * Read from the saved state handle so a recreated view model keeps the chosen code; it is 0
     * when nothing was saved under that key.
     */
    var countyCode: Int = savedStateHandle.get("SAVED_SELECTED_COUNTY_CODE") as Int? ?: 0

    var countyInfo: CountryInfo = CountryInfo(0, "", "", "", PhoneMask.empty(), true)

    var isPhoneValid: Boolean = true

    val nonDigitRegex: Regex = Regex("\\D+")

    public suspend fun changePhone(prefixCode: String, sign: String, phoneInput: String) {
        val userId: Long = sessionInteractor.getProfile(true).id

        val phone: String = HashCombiner.concat(prefixCode, sign)

        val stepContext: StepContext = StepContext("ChangePhone", phone, userId.toString())

        val source2: TimestampHolder = TimestampHolder()

        // The captcha step and the catching wrapper get the same stepContext and source2
        // instances, so both work on one shared context and timestamp holder.
        val captcha = mainConfigRepository.getCaptcha(stepContext)

        val captchaStep = CaptchaStepLambda(this, stepContext, source2, null, 1)

        val captchaFlow = TransformingFlow(captcha, captchaStep, 3)

        val guardedFlow = CatchingFlow(captchaFlow, null, source2, this, stepContext, 3)

        // Suspends until the guarded flow emits, then casts that first value to PowWrapper; any
        // other type of first value fails with ClassCastException.
        val pow: PowWrapper = CoroutineAwait.awaitFirst(FlowWrapper(guardedFlow)) as PowWrapper

        // countyCode goes in as it stands, so without a saved or later-set value the request
        // carries 0.
        val result: ChangePhoneResult = phoneCodeInfoProvider.repository.changePhone(prefixCode, sign, countyCode, pow)

        val country: CountryInfo = countyInfo

        // Loading is cleared only after the change request returns; if any earlier step throws,
        // neither update runs.
        _uiState.update { it.copy(country = country, isLoading = false) }

        _uiState.update { it.copy(isLoading = false) }

        val items: List<*> = result.items

        // Built from the prefix, a single space and the raw input as typed, and used only for the
        // navigation command.
        val formattedPhone: String = HashCombiner.concatAll(prefixCode, " ", phoneInput)

        val login: String = sessionInteractor.getProfile(false).login

        val token = result.token

        blockPaymentNavigator.post(ChangePhoneNavigation(this, login, token, items, formattedPhone, 1))
    }

    public fun startCodeJob(text: String) {
        CoroutineAwait.cancelJob(codeJob)

        val scope = viewModelScope

        val errorAction: SharedErrorAction = SharedErrorAction(12)

        // The launched task gets the text and this view model, and errors go to the
        // SharedErrorAction built just above.
        codeJob = BetActions.launchJob(scope, dispatchers.io(), errorAction, SharedInputTask(text, this, null, 9))
    }
}
