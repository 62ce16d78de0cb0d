package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.File
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.melvorix.slots.navigation.MessagesScreen
import org.melvorix.slots.navigation.PaymentConsultantFragmentScreen
import org.melvorix.slots.navigation.TransactionHistoryFragmentScreen
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.galtalin.proxy.navigation.ProxySettingsScreen
import org.galtalin.personal.impl.navigation.PersonalScreen
import org.galtalin.security.impl.navigation.impl.SecuritySettingsFragmentScreen
import org.galtalin.support.api.navigation.SupportMenuScreenParams
import org.galtalin.support.impl.navigation.SupportMenuScreen

/**
 * The account tab's model (what `RulesFragment2` shows): while the user session is active it shows the
 * player's active account (its sum, currency and id, again each time another is chosen) and the profile's name; when it ends, it stops both
 * loads and clears the signed-in flags. Written from what the first-commit `AccountViewModel.java` and its
 * lambdas (`AccountViewModelCollector`, `HubSuspendLambda`) do on that path; the Java file waits whole in
 * pending/ for the ~130 classes its other actions name.
 */
class AccountViewModel(
    val router: AppRouter,
    val cacheDir: File,
    stateHolder: StateHolder7,
    val authUseCase: AuthUseCase,
    private val accounts: Repository2,
    val dispatchers: DispatcherProvider,
    private val errors: CoroutineExceptionHandler,
) : ViewModel() {

    /** The screen's state; loading until the session's first state is known. */
    val stateStore = MutableStateFlow(AccountStateModel("", "", "", "", false, 0, false, true, true, 0.0, "", "", "", emptyList(), 1, 0L))

    var accountJob: Job? = null
    var profileJob: Job? = null

    init {
        viewModelScope.launch(dispatchers.default() + errors) {
            stateHolder.getState().collect { onSession(it as Settings2) }
        }
    }

    /** The messages button: opens the player's messages (the Java file's `MessagesRequest` branch). */
    fun openMessages() = router.navigateTo(MessagesScreen())

    private fun onSession(settings: Settings2) {
        if (settings.active) {
            // The account is read again for each active state and each account chosen (the first commit collects the
            // current account while the session is active); a profile load still running is left alone.
            accountJob?.cancel()
            accountJob = viewModelScope.launch(dispatchers.io() + errors) { accounts.lastBalanceId.collect { showAccount(activeAccount()) } }
            if (profileJob?.isActive != true) {
                profileJob = viewModelScope.launch(dispatchers.io() + errors) { showProfile(authUseCase.getProfile(true)) }
            }
        } else {
            accountJob?.cancel()
            profileJob?.cancel()
            stateStore.update { it.copy(authorized = false, accountLoading = false, sectionsLoading = false) }
        }
    }

    /** The security button (the first-commit `ButtonClickRequest` of button 4): opens the security settings. */
    fun onSecurityClicked() = router.navigateTo(SecuritySettingsFragmentScreen())

    /** The history button (the first-commit `ButtonClickRequest` of button 2): opens the transaction history. */
    fun onHistoryClicked() = router.navigateTo(TransactionHistoryFragmentScreen())

    /**
     * The profile button (the first-commit `OnButtonClickEvent` of type 1, which logs the "profile" event): opens the
     * personal data (its screen comes from `ScreenIdProvider`, which no file holds: the personal data is a choice).
     */
    fun onProfileClicked() = router.navigateTo(PersonalScreen.PersonalDataScreen())

    /** The payments-consultant button (the first-commit `ButtonClickRequest` of button 3): opens the payments consultant. */
    fun onPaymentConsultantClicked() = router.navigateTo(PaymentConsultantFragmentScreen())

    /** The support button (the first-commit `ButtonClickRequest` of button 6): opens the support menu with no channel. */
    fun onSupportClicked() = router.navigateTo(
        SupportMenuScreen(SupportMenuScreenParams(false, SupportChannel.NONE, SupportMenuScreenParams.AdditionalParams.None)),
    )

    /** The proxy button (the first-commit `ButtonClickRequest` of button 5): opens the proxy settings. */
    fun onProxySettingsClicked() = router.navigateTo(ProxySettingsScreen())

    /** A guest's sign-in button (the first-commit `AuthRequest`): the sign-in screen, on the app's root router. */
    fun onLoginClicked() = ApplicationLoader.instance.cicerone.router.processCommand(EventNames, LoginCommand)

    /** A guest's registration button (the first-commit `RegistrationRequest`): the registration form, on the app's root router. */
    fun onRegistrationClicked() = ApplicationLoader.instance.cicerone.router.processCommand(EventNames, RegistrationCommand)

    /** The account chosen last while the server still lists it, else the first (main) one, as the wallets sheet has it. */
    private suspend fun activeAccount(): AccountInfo {
        val active = accounts.getActiveBalance() ?: throw NoSuchElementException("The server lists no account")
        return AccountInfo(active.id, active.money, active.currency)
    }

    private fun showAccount(account: AccountInfo) = stateStore.update {
        it.copy(balance = MoneyFormatter.format(account.balance, NumberFormatType.AMOUNT), currency = account.currency,
            userId = account.id.toString(), authorized = true, accountLoading = false)
    }

    /** The name and surname the profile holds, else its login. */
    private fun showProfile(profile: ProfileInfo) = stateStore.update {
        it.copy(profileName = "${profile.name} ${profile.surname}".trim().ifEmpty { profile.login })
    }
}
