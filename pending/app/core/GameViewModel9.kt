/*
 * Turns a stream of game states into screen states and game commands. Each state is routed by its
 * operation: a restore publishes a restored screen, opening one or all cells shows the active
 * board and then reports the round result, and any other operation starts a game. Every coroutine
 * is started in viewModelScope through CoroutineLauncher2, so it is cancelled when the view model
 * is cleared. Failures end up in handleGameError, which hands them to config on the main
 * dispatcher. The token is fetched once in init and again on each restore, and every screen model
 * is built with whatever token was last stored.
 */
package app.core

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onEach

class GameViewModel9(
    private val config: ErrorHandler5,
    initializer: GameStateObserver,
    private val repository: GameRepository,
    private val connectionChecker: GameAvailabilityChecker,
    private val dispatcherProvider: DispatcherFactory,
    private val dispatcherSource: DispatcherProvider,
    sessionManager: BetRoundInteractor,
    gameProcessor: CoroutineRunner,
    gameAnalytics: ModelLoaderRegistry,
    readinessGate: ActiveGameLoader,
    gameEventSink: GameEventSink,
    navigationEvents: BalanceSink,
    loadingController: LoadingController,
    balanceRepository: Channel2,
    tokenProvider: ChatHelper,
    errorHandler: RouterProvider,
    screenRouter: RouterProvider,
    balanceStore: BalanceStore,
    tokenSource: QueryResolver
) : BaseViewModel() {

    private val sessionManager: BetRoundInteractor = sessionManager
    private val gameProcessor: CoroutineRunner = gameProcessor
    private val gameAnalytics: ModelLoaderRegistry = gameAnalytics
    private val readinessGate: ActiveGameLoader = readinessGate
    private val gameEventSink: GameEventSink = gameEventSink
    private val navigationEvents: BalanceSink = navigationEvents
    private val loadingController: LoadingController = loadingController
    private val balanceRepository: Channel2 = balanceRepository
    private val tokenProvider: ChatHelper = tokenProvider
    private val errorHandler: RouterProvider = errorHandler
    private val screenRouter: RouterProvider = screenRouter
    private val balanceStore: BalanceStore = balanceStore
    private val tokenSource: QueryResolver = tokenSource

    private var loadingJob: kotlinx.coroutines.Job? = null
    private var balanceJob: kotlinx.coroutines.Job? = null
    /**
     * Overwritten by fetchToken; showRoundResult reads it without refetching, so it can hold the
     * value from before the latest fetch finishes.
     */
    private var token: String = ""

    val screenState = MutableStateFlow<Any>(EmptyScreenState)
    val isLoading = MutableStateFlow(true)
    val isBlocked = MutableStateFlow(true)

    init {
        // The observation runs for the lifetime of viewModelScope; a failure in the flow goes to
        // handleEasternNightsError rather than to handleGameError directly.
        CoroutineLauncher2.launchFlowCatching(
            initializer.observe().onEach { state ->
                when (state.operation) {
                    // Restore refetches the token before publishing, so the restored screen
                    // carries a fresh one.
                    EasternNightsOperation.RESTORE_GAME -> publishGameState(state.model)
                    EasternNightsOperation.OPEN_CELL, EasternNightsOperation.OPEN_ALL -> showRoundResult(state.model)
                    else -> startGame(state.model)
                }
            },
            viewModelScope,
            ::handleEasternNightsError
        )

        // Runs alongside the state observation, so a state can arrive before this first token
        // fetch completes.
        CoroutineLauncher2.launchCatching(
            viewModelScope,
            onError = ::handleGameError,
            context = dispatcherSource.main()
        ) { fetchToken() }
    }

    private suspend fun startGame(model: EasternNightsScrollCellModel) {
        // Loading is switched off first, then the bonus and unfinished-game dialog commands are
        // queued, and only then is the readiness gate opened.
        loadingController(false)
        gameProcessor.addCommand(ChangeBonusCommand(model.bonus))
        gameProcessor.addCommand(ShowUnfinishedGameDialogCommand(true))
        readinessGate(true)
    }

    private suspend fun publishGameState(model: EasternNightsScrollCellModel) {
        fetchToken()
        gameProcessor.addCommand(GoToActionCommand)
        screenState.value = RestoredScreenState(EasternNightsScrollUiModel(token, model))
    }

    /**
     * Ошибки завершения игры сбрасывают раунд и обновляют баланс, остальные уходят в общий обработчик.
     */
    private fun handleEasternNightsError(throwable: Throwable) {
        // Anything that is not an ApiException2 gives a null errorType, which fails every check
        // below and falls through to the general handler.
        val errorType = (throwable as? ApiException2)?.errorType
        if (errorType != ApiError2.GameEndWithError &&
            errorType != ApiError2.SmthWentWrong &&
            errorType != ApiError2.GameError &&
            errorType != ApiError2.NotCorrectBetSum
        ) {
            handleGameError(throwable)
            return
        }
        // The reset command is queued on the main dispatcher; a failure here is only printed, so
        // it never reaches config.
        CoroutineLauncher2.launchCatching(
            viewModelScope,
            onError = { it.printStackTrace() },
            context = dispatcherSource.main()
        ) { gameProcessor.addCommand(GameResetCommand) }
        // The balance refresh starts right after the reset is launched, without waiting for it to
        // finish.
        refreshBalance()
    }

    private suspend fun showRoundResult(model: EasternNightsScrollCellModel) {
        // The board is shown before the result is sent, so the delay below runs while the new
        // board is already on screen.
        screenState.value = ActiveScreenState(EasternNightsScrollUiModel(token, model))
        // Даём анимации поля доиграть до отправки результата
        delay(500)
        // The balance id comes from balanceStore at send time, while the win sum, status, new
        // balance and account id come from the round model.
        gameProcessor.addCommand(
            GameFinishedCommand(
                model.winSum,
                model.gameStatus,
                false,
                model.newBalance,
                0.0,
                balanceStore.current().balanceId,
                model.accountId
            )
        )
    }

    fun refreshBalance() {
        // With no connection, nothing is requested and no error is raised.
        if (!connectionChecker()) {
            return
        }
        // Runs on the IO dispatcher, and its failures go through handleGameError like other game
        // errors.
        CoroutineLauncher2.launchCatching(
            viewModelScope,
            onError = { handleGameError(it) },
            context = dispatcherSource.io()
        ) { balanceRepository.refreshBalance(false) }
    }

    fun handleGameError(throwable: Throwable) {
        CoroutineLauncher2.launchCatching(
            viewModelScope,
            onError = { it.printStackTrace() },
            context = dispatcherSource.main()
        ) { config(throwable) }
    }

    /**
     * Suspends until the query resolves; callers on the main dispatcher see the token only after
     * this returns.
     */
    suspend fun fetchToken() {
        token = tokenSource.resolveQuery()
    }
}
