package app.core

import androidx.lifecycle.viewModelScope
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Drives game loading; init calls loadGame, so loading starts as soon as the view model is
 * created.
 */
class ChromeTabsLoadingViewModel(
    private val params: GameLoadingParams,
    private val domainProvider: Navigator,
    private val userManager: AnalyticsEvents,
    private val gameLoader: PriorityFetcher,
    private val settings: CustomerIoEventMapper,
    private val balanceSource: BalanceSource,
    private val navigator: AppHelper,
    private val analytics: StageTwo,
    private val resourceManager: ResourceManager,
    private val errorHandler: TokenProvider,
    private val timer: GameTimer,
    private val gameStateSource: CheckRepository,
    private val router: AppRouter,
    private val errorReporter: ErrorHandler3,
    private val logger: SourceHolder5,
    private val config: GameConfig,
    private val dispatcher: DispatcherProvider,
    private val stateHolder: StateHolder,
    private val network: FeatureFlags,
    private val sessionStore: SessionStore,
    private val eventBus: EventBus,
) : BaseViewModel() {
    private var isRestarted = false
    private var session: GameLaunchData? = null
    private var isInProgress = false
    /**
     * Copied from params so they can change during the session without touching the params.
     */
    private var startTime = params.startTime
    private var endTime = params.endTime
    private var timeoutMs = params.timeoutMs

    private val channel = EventChannelFactory.create(0, null, null, 7)

    /**
     * A timeout of -1 always reads state from gameStateSource; otherwise the timed loader is used
     * unless this is a restart with the feature toggle on.
     */
    private suspend fun awaitGameState(): Any {
        if (timeoutMs != -1L && (!isRestarted || !settings.featureToggle.isEnabled())) {
            return gameLoader.fetchSerializable(timeoutMs)
        }
        val gameState = gameStateSource.fetchState()
        router.setInfo(gameState.info)
        return gameState
    }

    private suspend fun getDomain(): String {
        val domainFlow = ProcessingDispatcher.retryRequest(
            FlowSource(DomainRequest(this, null)),
            "ChromeTabsLoadingViewModel.getDomain",
            3,
            null,
            null,
            56
        )
        val catchingFlow = CatchingFlow(domainFlow, CatchHandler(3, null, 1), 1)
        // An empty string stands for no domain when the flow ends without a value.
        val domain = FlowTerminals.firstOrNull(catchingFlow) as String?
        return domain ?: ""
    }

    /**
     * Without needRetry this finishes immediately, which does nothing if no session is held.
     */
    fun checkAndLoad() {
        if (params.needRetry) {
            ViewModelExtension.launchCatching(viewModelScope, ::onError, null, null, LoadStepBlock(this, null, 0), 14)
            return
        }
        finishGame()
    }

    private fun applyHeaders() = with(domainProvider) {
        val router = router()
        val headers: CopyOnWriteArrayList<EventEntry> = UiUtils.commands(router)
        headers.add(EventEntry(EventNames, EventValues))
        headers.forEach { entry ->
            router.processCommand(entry.name, entry.command)
        }
    }

    private fun onError(throwable: Throwable) {
        errorReporter.handle(throwable, ErrorCallback(this, 7))
    }

    private fun processLoadGameException(throwable: Throwable) {
        onError(throwable)
    }

    private fun launchGame() {
        ViewModelExtension.launchCatching(
            viewModelScope, ::processLoadGameException, null, null, LoadGameBlock(this, null), 14
        )
    }

    private fun loadGame() {
        // A timeout of -1 takes its own launch path before the restore check.
        if (timeoutMs == -1L) {
            ViewModelExtension.launchCatching(viewModelScope, ::onError, null, null, LaunchBlock(this, null, 17), 14)
            return
        }
        if (params.restoreSession) {
            ViewModelExtension.launchCatching(viewModelScope, ::onError, null, null, LoadStepBlock(this, null, 1), 14)
            return
        }
        launchGame()
    }

    fun reportResult(sessionResult: TimedAction, betData: ResultPayload) {
        ViewModelExtension.launchCatching(
            viewModelScope, ErrorConsumer(19), null, null, LaunchBlock(sessionResult, betData, null, 19), 14
        )
    }

    private fun finishGame() {
        // Session is cleared after use, so a second call returns without launching again.
        val session = session ?: return
        val sessionEndTime = session.endTime
        val paramsEndTime = params.endTime
        // The params end time wins unless it is 0 or -1; e.g. params 5000 and session 9000 give
        // 5000, params 0 gives 9000.
        endTime = when {
            paramsEndTime != 0L && paramsEndTime != -1L -> paramsEndTime
            else -> sessionEndTime
        }
        ViewModelExtension.launchCatching(viewModelScope, ::onError, null, null, LaunchBlock(this, session, null, 20), 14)
        this.session = null
    }

    init {
        loadGame()
    }
}
