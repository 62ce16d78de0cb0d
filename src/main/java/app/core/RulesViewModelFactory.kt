package app.core

import java.io.File
import javax.inject.Provider
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Makes the account tab's [AccountViewModel] from the providers `RulesFragment2` wraps around its
 * [RulesComponent], in the order of the first-commit view model's constructor: the router (1st), the files directory (2nd),
 * the session store its [StateHolder7] reads (4th), the profile (5th), the accounts (10th: the money-settings
 * provider's inputs, the second being the accounts), the dispatchers (36th) and the error handler (38th).
 * The other providers feed the view model's actions that wait in pending/.
 */
@Suppress("unused")
class RulesViewModelFactory(
    private val scope: Provider<*>, private val filesDir: Provider<*>, private val openRules: Provider<*>,
    private val sessionStore: Provider<*>, private val profile: Provider<*>, private val applyGame: Provider<*>,
    private val locale: Provider<*>, private val taxMoney: Provider<*>, private val gamesRepository: Provider<*>,
    private val moneySettings: Provider<*>, private val refreshMoneySettings: Provider<*>, private val profileInteractor: Provider<*>,
    private val gamesList: Provider<*>, private val userToken: Provider<*>, private val userInteractor: Provider<*>,
    private val targetStatsInteractor: Provider<*>, private val targetStats: Provider<*>, private val profileUseCase: Provider<*>,
    private val clearRules: Provider<*>, private val unblockLink: Provider<*>, private val loadPdf: Provider<*>,
    private val automatesMode: Provider<*>, private val playRemake: Provider<*>, private val serviceAutomatesMode: Provider<*>,
    private val automatesModeActive: Provider<*>, private val replenishment: Provider<*>, private val balanceAndType: Provider<*>,
    private val configFromServer: Provider<*>, private val minCurrencyState: Provider<*>, private val featureToggles: Provider<*>,
    private val analytics: Provider<*>, private val gameSettingsFlags: Provider<*>, private val gameSettings: Provider<*>,
    private val gameSettingsState: Provider<*>, private val analyticsEvents: Provider<*>, private val dispatchers: Provider<*>,
    private val resourceProvider: Provider<*>, private val errorHandler: Provider<*>,
) : Provider<AccountViewModel> {
    override fun get() = AccountViewModel(
        scope.get() as AppRouter, filesDir.get() as File, StateHolder7(sessionStore.get() as UserSessionStore), profile.get() as AuthUseCase,
        (moneySettings.get() as List<*>)[1] as Repository2, dispatchers.get() as DispatcherProvider,
        errorHandler.get() as CoroutineExceptionHandler,
    )
}
