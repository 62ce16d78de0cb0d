/*
 * Gates deposits and withdrawals on the profile's contact and activation state, then routes
 * through AppRouter to the payment, phone-change or phone-binding screen, or emits an event. Each
 * profile check calls profileInteractor.getProfile(false) on its own, so one payment click reads
 * the profile several times. Screen state lives in MutableStateFlows that start from placeholder
 * or shimmer values and are rewritten by updatePaymentButtons and setTitleVisible. Events go
 * through sendEvent, which emits them on an IO coroutine via EventChannelMutex. Remote config and
 * app settings are read once, at construction.
 */
package app.core

import androidx.lifecycle.viewModelScope
import com.xslots.client.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.galtalin.security.impl.navigation.impl.BindPhoneNumberScreen
import java.util.concurrent.CopyOnWriteArrayList

class BalanceManagementViewModel(
    private val restrictionToggle: RestrictionToggle,
    private val analyticsTracker: AnalyticsTracker,
    private val profileInteractor: ProfileInteractor,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val logoutManager: LogoutManager,
    private val phoneValidator: PhoneValidator,
    private val emailValidator: EmailValidator,
    private val resourceProvider: ResourceProvider,
    private val walletScreenFactory: WalletScreenFactory,
    private val profileRepository: AuthUseCase,
    private val authDataFactory: AuthDataFactory,
    private val isDepositBlockedUseCase: IsDepositBlockedUseCase,
    private val isWithdrawBlockedUseCase: IsWithdrawBlockedUseCase,
    private val featureFlags: FeatureFlags,
    private val screenFactory: ScreenFactory,
    private val navigator: Navigator,
    private val viewModelState: BalanceManagementViewModelState,
    private val eventChannel: EventChannel,
    private val screenCommandFactory: ScreenCommandFactory,
    private val bindPhoneNavigator: BindPhoneNavigator,
    private val bindPhoneScreenFactory: BindPhoneScreenFactory,
    private val eventTracker: EventTracker,
    private val configLoader: ConfigLoader,
    private val coroutineContextProvider: CoroutineContextProvider,
    remoteConfigUseCase: RemoteConfigUseCase,
    private val router: AppRouter,
    appSettingsUseCase: AppSettingsUseCase,
) : BaseViewModel() {

    /**
     * The config is read once here, and every feature check below uses the options taken from it
     * at construction.
     */
    private val remoteConfig: RemoteConfigModel = remoteConfigUseCase.getConfig()
    private val featureOptions: FeatureOptions = remoteConfig.options
    private val appSettings = appSettingsUseCase.getSettings()

    private val mainState = MutableStateFlow(BonusActionsState(emptyList()))
    private val bindingState = MutableStateFlow(BalanceLoadState(false))
    private val phoneFlow = MutableStateFlow(true)
    /**
     * This starts as ShimmerState, and setTitleVisible reads the balance only once this holds
     * BalanceContent.
     */
    private val balanceState = MutableStateFlow<BalanceUiState>(ShimmerState)

    init {
        resourceProvider.getString(R.string.balance_management_title)
    }

    private val titleState = MutableStateFlow(BalanceManagementTitle())
    private val accountList = MutableStateFlow(
        ShimmerListState(listOf(ShimmerSection.Balance, ShimmerSection.Buttons, ShimmerSection.Accounts))
    )
    /**
     * sendEvent is the only emitter shown for this.
     */
    private val mutex = EventChannelMutex()

    private val progressState = MutableStateFlow(BalancePaymentButtonsState(false, false))

    /**
     * This keeps the phone that openPhoneScreen last read from the profile.
     */
    private var phoneNumber = ""

    /**
     * This is true only when all three hold: for example, email and phone both set but
     * identificationEnabled off gives false.
     */
    suspend fun isProfileFilled(): Boolean {
        val profile = profileInteractor.getProfile(false)
        return profile.email.isNotEmpty() && profile.phone.isNotEmpty() && featureOptions.identificationEnabled
    }

    /**
     * Checks the contact requirements before a deposit or withdrawal and either reports
     * what is missing, opens phone binding, or proceeds with the payment.
     */
    suspend fun onPaymentClick(isDeposit: Boolean) {
        val options = featureOptions
        // Both phone checks run before any branching, so they are computed even on paths that end
        // at the email check.
        val phoneNotActivated = isPhoneNotActivated()
        val phoneEmpty = isPhoneEmpty()
        // Only withdrawals stop here; a deposit with an unactivated email continues to the
        // branches below.
        if (options.emailActivationRequired && isEmailNotActivated() && !isDeposit) {
            sendEvent(BalanceManagementEvent.EmailNotActivated)
            return
        }
        // With emailActivationRequired set, any click reaching this line opens the payment screen
        // directly, so the phone branches apply only when the flag is off.
        if (options.emailActivationRequired) {
            router.navigateTo { screenFactory.paymentScreen(isDeposit) }
        } else if (phoneEmpty) {
            sendEvent(BalanceManagementEvent.PhoneEmpty)
        } else if (!phoneEmpty && phoneNotActivated && !isDeposit) {
            sendEvent(BalanceManagementEvent.PhoneNotActivated)
        } else if (!phoneEmpty && phoneNotActivated && isDeposit) {
            // The binding screen command is appended to the queue from commandQueueOf(router), and
            // every queued entry is then passed to router.processCommand in list order.
            val commands: CopyOnWriteArrayList<EventEntry> = commandQueueOf(router)
            val screen: BindPhoneNumberScreen = bindPhoneScreenFactory.create(true, true)
            commands.add(EventEntry(EventNames, ScreenCommand(screen)))
            for (command in commands) {
                router.processCommand(command.name, command.command)
            }
        } else {
            // This is reached when the phone is set and activated and email activation is not
            // required.
            router.navigateTo { screenFactory.paymentScreen(isDeposit) }
        }
    }

    suspend fun openPhoneScreen() {
        // The phone is cached before navigating and passed to changePhoneScreen.
        phoneNumber = profileInteractor.getProfile(false).phone
        router.navigateTo { screenFactory.changePhoneScreen(phoneNumber) }
    }

    suspend fun updatePaymentButtons(balanceInfo: BalanceInfo) {
        val isBonus = balanceInfo.balance.isBonus()
        // A bonus balance disables both buttons; otherwise each is enabled only when its blocked
        // check is false. For example, a real balance with only withdrawals blocked gives (true,
        // false).
        progressState.value = BalancePaymentButtonsState(
            !isBonus && !isDepositBlockedUseCase.check(),
            !isBonus && !isWithdrawBlockedUseCase.check()
        )
    }

    suspend fun isBirthDateEmpty(): Boolean {
        return profileInteractor.getProfile(false).birthDate.isEmpty()
    }

    fun sendEvent(event: BalanceManagementEvent) {
        // The emit runs on the IO dispatcher in viewModelScope and the error handler is empty, so
        // a failed emit is dropped silently. The function stays non-suspending for callers.
        viewModelScope.launchCatching(onError = { }, context = coroutineDispatchers.io()) {
            mutex.emit(event)
        }
    }

    suspend fun isEmailNotActivated(): Boolean {
        val activationType = profileInteractor.getProfile(false).activationType
        // Email counts as activated only for MAIL or PHONE_AND_MAIL; a profile with PHONE alone
        // returns true here.
        return activationType != ActivationType.MAIL && activationType != ActivationType.PHONE_AND_MAIL
    }

    suspend fun isPhoneNotActivated(): Boolean {
        val profile = profileInteractor.getProfile(false)
        // Phone counts as activated only for PHONE or PHONE_AND_MAIL, so a MAIL-only profile
        // returns true.
        return !listOf(ActivationType.PHONE, ActivationType.PHONE_AND_MAIL).contains(profile.activationType)
    }

    fun setTitleVisible(visible: Boolean) {
        // phoneFlow mirrors the requested visibility on both paths.
        phoneFlow.value = visible
        if (visible) {
            resourceProvider.getString(R.string.balance_management_title, *emptyArray())
            titleState.value = BalanceManagementTitle()
            return
        }
        if (!visible) {
            // When hidden, titleState is reset only if the balance has loaded as BalanceContent;
            // during ShimmerState it keeps its previous value.
            if (balanceState.asStateFlow().value is BalanceContent) {
                val balance = (balanceState.value as BalanceContent).balance
                MoneyFormatter.format(
                    (balanceState.value as BalanceContent).balanceDigit,
                    (balanceState.value as BalanceContent).currencySymbol,
                    ValueType.AMOUNT
                )
                titleState.value = BalanceManagementTitle()
            }
        }
    }

    suspend fun isPhoneEmpty(): Boolean {
        // Dots are removed before the emptiness test, so "..." becomes an empty string and counts
        // as no phone.
        return profileInteractor.getProfile(false).phone.replace(".", "").isEmpty()
    }
}
