package app.core

import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The account tab's graph as `RulesFragment2` reads it from the Application's component factories: what it
 * hands, wrapped in providers, to [RulesViewModelFactory]. Typed are the members the account view model is
 * made from (the session store behind its [StateHolder7], the profile, the accounts, dispatchers, errors);
 * the others are typed `Any`: nothing on this path reads them, and their real types are classes no file holds.
 */
interface RulesComponent {
    val dispatchers: DispatcherProvider
    val getTaxMoneyTempUseCase: Any
    val apiContext: AuthUseCase
    val moneySettingsRepository: Any
    val userInteractor: Any
    val refreshMoneySettingsUseCase: Any
    val userTokenProvider: Any
    val targetStatsInteractor: Any
    val getTargetStatsUseCase: Any
    val getProfileUseCase: Any
    val balanceRepository: Repository2
    val rulesInteractor: UserSessionStore
    val localeProvider: Any
    val gamesRepository: Any
    val profileInteractor: Any
    val applyGameDataSource: Any
    val loadPdfUseCase: Any
    val automatesModeUseCase: Any
    val gamesServiceAutomatesModeUseCase: Any
    val isAutomatesModeActiveUseCase: Any
    val clearRulesProvider: Any
    val maybeStartReplenishmentUseCase: Any
    val navigator: DemoDisableDialogCompanion
    val playRemakeUseCase: Any
    val observeCurrentBalanceUseCase: Any
    val getConfigFromServerUseCase: Any
    val unblockLinkRepository: Any
    val observeMinCurrencyStateUseCase: Any
    val featureToggles: Any
    val analyticsLogger: Any
    val apiClient: Any
    val resourceProvider: Any
    val snackbarManager: SnackbarLauncher
    val dialogFactory: DialogStyleHelper
    val errorHandler: CoroutineExceptionHandler
    val gameSettings: Any
}
