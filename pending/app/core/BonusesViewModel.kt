/*
 * Drives a bonuses screen. It fetches the player's bonuses on the IO dispatcher, keeps only those
 * tied to a game in the requested payload, and publishes screen state through uiState on the main
 * dispatcher. loadBonuses starts the first forced load. updateBonuses lets at most one responseJob
 * run at a time. Network failures become a plain error state. Any other failure becomes a
 * retryable error with a try-again button and is reported. The init block hands the
 * selectedCurrency stream to a launcher bound to the view model scope.
 */
package app.core

import kotlinx.coroutines.flow.MutableStateFlow
import com.xslots.client.R
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class BonusesViewModel(
    val bonusRepository: BonusRepository,
    val eventMapper: CustomerIoEventMapper,
    val analytics: AnalyticsTracker,
    val luckyWheelBonuses: LuckyWheelBonuses,
    val cellStateValues: CellStateValues,
    val throttle: TimerThrottle,
    val listUseCase: ListUseCase,
    val listSource: ListSource,
    val userRepository: UserRepository,
    val payloadRequester: PayloadRequester,
    val gamesPromoAnalytics: GamesPromoAnalytics,
    val settingsRepository: SettingsRepository,
    val appScope: DispatcherProvider,
    val networkGateway: NetworkGateway,
    val errorHandler: ErrorHandler3,
    val booleanUseCase: BooleanUseCase,
    val navigator: Navigator2,
    val errorFormatter: ErrorFormatter,
    val lottieConfigurator: LottieConfigurator,
    val resourceProvider: ResourceProvider,
    selectedCurrency: LoginTimeoutProvider,
    val stateEventsPair: StateEventsPair,
    val promoSource: PromoSource,
    val filterProvider: FilterProvider,
    val tabType: TabType,
    val featureFlags: FeatureFlags,
    val commandRouter: AppRouter,
) : BaseViewModel() {

    var pageIndex: Int = 0

    var isLoading: Boolean = false

    /**
     * Kept so that updateBonuses can tell whether a load is still running before it starts
     * another.
     */
    var responseJob: kotlinx.coroutines.Job? = null
    var refreshJob: kotlinx.coroutines.Job? = null

    var bonusType = BonusType.ALL

    /**
     * Starts as a non-loading empty result with no animation config. In this class only
     * postUiState writes it.
     */
    val uiState = MutableStateFlow<BonusesUiState>(EmptyResult(false, null))

    val pageState = MutableStateFlow(ErrorResult("", "", "", false))

    val events = EventChannel()

    init {
        CoroutineAwait.launchIn(
            FlowWithAction(selectedCurrency.observe(), {}, 3),
            viewModelCoroutineScope
        )
    }

    /**
     * The write is moved to the main dispatcher, so code running on the IO dispatcher can post
     * state through here.
     */
    fun postUiState(state: BonusesUiState) {
        CoroutineLauncher2.launchCatching(viewModelCoroutineScope, ThrowableHandlers(6), null, appScope.main()) {
            uiState.value = state
        }
    }

    /**
     * true shows the error animation with the data retrieval message. false posts DisableNetwork
     * with a null config.
     */
    fun postErrorState(isError: Boolean) {
        val errorConfig = if (isError) lottieConfigurator.createConfig(EmptyStateType.ERROR, R.string.data_retrieval_error) else null
        postUiState(DisableNetwork(isError, errorConfig))
    }

    /**
     * true pairs the empty result with the games animation. false clears the config.
     */
    private fun postLoadingState(isLoading: Boolean) {
        val loadingConfig = if (isLoading) lottieConfigurator.createConfig(EmptyStateType.GAMES) else null
        postUiState(EmptyResult(isLoading, loadingConfig))
    }

    /**
     * Runs the first load on the IO dispatcher with reload, silent and forced all set.
     */
    fun loadBonuses() {
        CoroutineLauncher2.launchCatching(
            viewModelCoroutineScope,
            WebAppCallbackHandler(1, this, BonusesViewModel::class.java, "handleError", "handleError(Ljava/lang/Throwable;)V", 0, 13),
            null,
            appScope.io()
        ) {
            updateBonuses(reload = true, silent = true, forced = true)
        }

    }

    fun updateBonuses(reload: Boolean, silent: Boolean, forced: Boolean) {
        // Locking on the view model makes the job check and its replacement a single step, so two
        // callers cannot both see no active job and each start a load.
        synchronized(this) {
            val job = responseJob
            // A call made while a load is active is dropped rather than queued, even if its flags
            // differ.
            if (job != null && job.isActive) return

            responseJob = CoroutineLauncher2.launchWithRetry(
                viewModelCoroutineScope,
                "BonusesViewModel.updateBonuses",
                3,
                3L,
                null,
                ItemsLoader(
                    forced,
                    silent,
                    this,
                    reload,
                    null
                ),
                null,
                appScope.io(),
                WebAppCallbackHandler(
                    1,
                    this,
                    BonusesViewModel::class.java,
                    "handleResponseThrowable",
                    "handleResponseThrowable(Ljava/lang/Throwable;)V",
                    0,
                    15
                ),
                BonusesUpdateCallback(this, 0)
            )
        }
    }

    /**
     * Asks the repository by the type's id, passing refresh through, and then fetches the payload
     * list. A bonus is kept only if some payload entry has the same gameId, and each kept bonus is
     * wrapped with the whole list. Example: bonuses for games 1, 2 and 3 against a payload for 2
     * and 5 leave only game 2. An empty payload leaves nothing.
     */
    private suspend fun fetchBonuses(type: BonusType, refresh: Boolean): List<BonusGameNameModel> {
        val dataModels = bonusRepository.getBonuses(BonusTypeMapper.toTypeId(type), refresh)
        val bonusProviders = payloadRequester.requestPayload()
        return dataModels
            .filter { game -> bonusProviders.any { it.gameId == game.gameId } }
            .map { BonusGameNameModel(it, bonusProviders) }
    }


    private fun handleBonusError(error: Throwable) {
        // Timeouts and unknown hosts show the plain error state and return early, so they are
        // never reported.
        if (error is SocketTimeoutException || error is UnknownHostException) {
            postErrorState(true)
            return
        }
        // Other errors get a retry screen whose button calls refreshDataOnLottieButtonClick. The
        // config also receives 10000L, and the state is stamped with the current time.
        postUiState(
            RetryableError(
                lottieConfigurator.createConfig(
                    EmptyStateType.ERROR,
                    R.string.data_retrieval_error,
                    R.string.try_again_text,
                    FunctionReferenceAdapter(
                        0,
                        this,
                        BonusesViewModel::class.java,
                        "refreshDataOnLottieButtonClick",
                        "refreshDataOnLottieButtonClick()V",
                        0,
                        19
                    ),
                    10000L
                ), System.currentTimeMillis(), false
            )
        )
        // Only errors other than timeouts and unknown hosts reach this report.
        errorHandler.report(error, ErrorReportTag(11, 0))
    }
}
