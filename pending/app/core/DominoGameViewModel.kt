package app.core

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.plus

class DominoGameViewModel(
    gameAnimationFlow: GameAnimationFlow,
    gameUseCase: GameUseCase,
    coroutineDispatcher: DispatcherProvider,
    appSettingsUseCase: AppSettingsUseCase,
    globalEventObserver: GlobalEventObserver,
    getActiveGameUseCase: GetActiveGameUseCase,
    gameInteractor: GameInteractor,
    removeGameUseCase: RemoveGameUseCase,
    gameBaseMapper: GameBaseMapper,
    userInteractor: UserInteractor,
    router: AppRouter,
    getWebSocketUrlUseCase: GetWebSocketUrlUseCase,
    getGameInfoUseCase: GetGameInfoUseCase,
    balanceInteractor: BalanceInteractor,
    gameAnalytics: GameAnalytics,
    resourceManager: ResourceManager,
    gameLogger: GameLogger,
) : BaseViewModel() {

    private var winnerAnimationJob: TrackedJob? = null

    private val _gameUseCase = gameUseCase
    private val coroutineDispatcher = coroutineDispatcher
    private val appSettingsUseCase = appSettingsUseCase
    private val globalEventObserver = globalEventObserver
    private val getActiveGameUseCase = getActiveGameUseCase
    private val gameInteractor = gameInteractor
    private val removeGameUseCase = removeGameUseCase
    private val gameBaseMapper = gameBaseMapper
    private val userInteractor = userInteractor
    private val router = router
    private val getWebSocketUrlUseCase = getWebSocketUrlUseCase
    private val getGameInfoUseCase = getGameInfoUseCase
    private val balanceInteractor = balanceInteractor
    private val gameAnalytics = gameAnalytics
    private val resourceManager = resourceManager
    private val gameLogger = gameLogger

    /**
     * Game events start as Initial and the winner state starts as Empty.
     */
    private val _gameState = MutableStateFlow<EventType>(EventType.Initial)

    private val _winnerState = MutableStateFlow<GameState>(GameState.Empty)

    /**
     * Commands are handled on the main dispatcher; errors in the stream go to CommandErrorHandler,
     * and the collection ends when the view model scope is cancelled.
     */
    init {
        gameAnimationFlow.commands()
            .onEach(::handleCommand)
            .catch(CommandErrorHandler(this, null, 4))
            .launchIn(viewModelScope + coroutineDispatcher.main())
    }

    private suspend fun handleCommand(command: GameCommand) {
        val dispatcher = coroutineDispatcher
        when (command) {
            is FinishCommand -> {
                // Progress is shown before settings run and the reset is sent after them.
                dispatchAlertObserve(EventType.Progress)
                appSettingsUseCase.execute()
                dispatchCommandAction(ResetCommand)
            }
            is NetworkError -> viewModelScope.launchCatching(
                onError = ::handleGameError,
                dispatcher = dispatcher.io(),
                block = GameRequestTask(this, null, 2)
            )
            is ConnectError -> {
                // Only one state check runs at a time.
                val job = winnerAnimationJob
                if (job == null || !job.isActive) {
                    winnerAnimationJob = viewModelScope.launchNamed(
                        name = "DominoGameViewModel.checkState",
                        attempts = 3,
                        block = GameStateTask(this, null, 1),
                        dispatcher = dispatcher.io()
                    )
                }
            }
            is TimeoutError -> viewModelScope.launchCatching(
                onError = GameErrorHandler(this, 0),
                dispatcher = dispatcher.main(),
                block = GameStateTask(this, null, 0)
            )
            is RetryCommand, is ReconnectCommand -> dispatchAlertObserve(EventType.Retry)
            else -> Unit
        }
    }

    private fun handleGameError(e: Throwable) {
        viewModelScope.launchCatching(
            onError = GameErrorLogger,
            dispatcher = coroutineDispatcher.main(),
            block = DispatchTask(this, e, null, 13)
        )
    }

    /**
     * A finished or surrendered game resets the alert to Initial. Fish equal to 1 also reveals the
     * opponent's bones. The state command is always sent.
     */
    private fun updateGameState(gameStatus: GameStatus) {
        if (gameStatus.status != GameResult.UNDEFINED || gameStatus.giveUp) {
            dispatchAlertObserve(EventType.Initial)
            if (gameStatus.fish == 1) {
                dispatchCommandAction(LuckyCommand(gameStatus.opponentBones))
            }
        }
        dispatchCommandAction(StateCommand(gameStatus))
    }

    /**
     * The action runs through the completion handler after the request task on the default
     * dispatcher.
     */
    fun dispatchLauncher(action: () -> Unit) {
        viewModelScope.launchCatching(
            onError = ErrorLogger(20),
            onComplete = LauncherCompletion(13, action, this),
            dispatcher = coroutineDispatcher.default(),
            block = GameRequestTask(this, null, 3)
        )
    }

    fun dispatchAlertObserve(event: EventType) {
        viewModelScope.launchCatching(
            onError = ErrorLogger(19),
            block = DispatchTask(this, event, null, 14)
        )
    }

    fun dispatchCommandAction(command: CommandType) {
        viewModelScope.launchCatching(
            onError = ErrorLogger(21),
            block = DispatchTask(this, command, null, 15)
        )
    }
}
