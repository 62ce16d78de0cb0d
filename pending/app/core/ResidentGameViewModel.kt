/*
 * Drives a game screen from GameInfo values that come from the repository's stream and from
 * actions. Every value passes through applyGameState, which updates the amount, popup and refresh
 * flows and chooses the screen state from the result's step. Actions run on the IO dispatcher with
 * retries. Effects and error handling run on the main dispatcher. checkActiveGame either resumes
 * an active game or reloads it.
 */
package app.core

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class ResidentGameViewModel(
    val useCaseBundle: UseCaseBundle,
    val gameRepository: GameRepository,
    val effectSender: EffectSender,
    val navigator: GameNavigator,
    val errorMapper: ErrorMapper,
    val analytics: AnalyticsTracker,
    val settings: GameSettings,
    val sessionStore: SessionStore,
    val cache: GameCache,
    val logger: AppLogger,
    val clock: ClockProvider,
    val network: NetworkMonitor,
    val dispatcherProvider: DispatcherProvider,
    val eventBus: EventBus,
    val scopeProvider: ScopeProvider,
    val stateStore: kotlinx.coroutines.flow.MutableStateFlow<Any?>,
    val coroutineScope: CoroutineScopeProvider,
    val resourceProvider: CoroutineDispatchers
) : BasePresenter() {

    /**
     * Read only in applyGameState: while true, the popup is never marked as having an action in
     * flight.
     */
    var paused: Boolean = false

    var loadJob: Job? = null
    var actionJob: Job? = null
    var refreshJob: Job? = null
    var timerJob: Job? = null
    var retryJob: Job? = null

    var gameState: GameInfo? = null
    /**
     * Stays -1 until an action is started with saveIndex true; it is then handed to the
     * in-progress and completed states.
     */
    var pendingAction: Int = -1

    var onDismiss: () -> Unit = {}

    val uiState = MutableStateFlow<GameUiState>(InitialGameState)
    val isPaused = MutableStateFlow(false)
    val amountState = MutableStateFlow(AmountUiState())
    val gameInfoState = MutableStateFlow(PopupUiState("", "", false, false))
    val isRefreshing = MutableStateFlow(false)

    /**
     * Games from the stream are applied with immediate set to false, and handleGameError is passed
     * as the catch block.
     */
    init {
        viewModelScope.launchCatching(
            catchBlock = ::handleGameError,
            context = resourceProvider.main()
        ) {
            gameRepository.observeGame().collect { game -> applyGameState(game, false) }
        }
    }

    fun applyGameState(game: GameInfo, immediate: Boolean) {
        val uiState = uiState
        gameState = game
        val result = game.result

        // Counts as reached from four steps on: a stepCount of 4 gives true, 3 gives false, and
        // null gives false.
        val limitReached = result?.stepCount != null && result.stepCount >= 4
        // Read from the state before this call changes it; it is true when the screen already
        // shows the win state or the default state.
        val isSpecialStage = listOf(
            GameWinState::class,
            DefaultGameState::class
        ).contains(uiState.value::class)
        amountState.update {
            it.copy(amount = MoneyFormatter.format(result?.amount ?: 0.0, AmountFormatType.LIMIT))
        }
        gameInfoState.update {
            it.copy(isActionInFlight = game.popup.enabled && !paused)
        }
        isRefreshing.update { immediate }
        // The amount, popup and refresh flows are updated even when there is no result; only the
        // screen state needs one.
        if (result == null) return
        when (result.step) {
            GameStep.NEW_ROUND -> {
                val roundStart = RoundStartState(result.stage, result.previousStage)
                // Applying the same round start twice in a row triggers checkActiveGame before the
                // state is set again.
                if (uiState.value == roundStart) {
                    checkActiveGame()
                }
                uiState.update { roundStart }
            }

            GameStep.FINISHED -> {
                // Example: stepCount 5, the screen in progress and immediate true gives
                // GameWinState; the same game arriving from the stream (immediate false) gives
                // DefaultGameState.
                if (limitReached && !isSpecialStage && immediate) {
                    uiState.update { GameWinState(result.stage, result.previousStage) }
                } else {
                    uiState.update { DefaultGameState }
                }
            }

            GameStep.IN_GAME -> {
                // The state is chosen by the position of the status constant.
                when (result.status.ordinal) {
                    2 -> uiState.update {
                        GameInProgressState(result, limitReached && isSpecialStage, pendingAction)
                    }

                    3 -> uiState.update {
                        GameCompletedState(result, limitReached && isSpecialStage, pendingAction)
                    }
                }
            }

            else -> {}
        }
    }

    fun postEffect(effect: GameEffect) {
        viewModelScope.launchCatching(catchBlock = {}, context = resourceProvider.main()) {
            effectSender.send(effect)
        }
    }

    fun setLoading(flag: Boolean, isLoading: Boolean) {
        // The effect gets the inverse of flag AND isLoading, e.g. (true, false) sends
        // PlaybackEffect(true), while isPaused takes flag alone.
        val isPausedValue = flag && isLoading
        isPaused.update { flag }
        postEffect(PlaybackEffect(!isPausedValue))
    }

    fun handleGameError(error: Throwable) {
        viewModelScope.launchCatching(catchBlock = {}, context = resourceProvider.main()) {
            errorMapper.handle(error)
        }
    }

    fun updateGameInfo(game: GameInfo) {
        gameInfoState.update {
            val popup = game.popup
            val popupAction = popup.action
            val popupMessage = popup.message
            // The third argument is true only when both message and action are non-empty; the
            // fourth is always false.
            PopupUiState(
                popupMessage,
                popupAction,
                popupMessage.isNotEmpty() && popupAction.isNotEmpty(),
                false
            )
        }
    }

    fun startAction(index: Int, saveIndex: Boolean) {
        val existing = actionJob
        // Skipped while an action job is still active.
        if (existing != null && existing.isActive) return

        // saveIndex also becomes the immediate flag when the action's result is applied, so only
        // saved actions can lead to the win state.
        if (saveIndex) {
            pendingAction = index
        }

        // Retried up to five times for the listed failures.
        actionJob = viewModelScope.launchWithRetry(
            tag = "ResidentGameViewModel.makeAction",
            retryCount = 5,
            retryDelay = 5L,
            retryOn = listOf(
                RetryableServerException::class.java,
                NetworkUnavailableException::class.java,
                RequestTimeoutException::class.java,
                UnexpectedResponseException::class.java
            ),
            context = resourceProvider.io(),
            catchBlock = ::handleGameError
        ) {
            applyGameState(gameRepository.makeAction(index), saveIndex)
        }
    }

    fun checkActiveGame() {
        // The reset effect is posted before either branch runs.
        postEffect(ResetEffect)
        val game = gameState
        val status = game?.result?.status
        val dispatchers = resourceProvider
        if (status == GameStatus.ACTIVE) {
            val canPause = game?.result?.canPause ?: false
            // This sets isPaused to true and sends PlaybackEffect with the inverse of canPause.
            setLoading(true, canPause)
            val result = gameState?.result
            if (result != null) {
                viewModelScope.launchCatching(catchBlock = ::handleGameError, context = dispatchers.io()) {
                    gameRepository.resumeGame(result)
                }
            }
            return
        }
        // Any status other than ACTIVE, or no game at all, reloads the game.
        viewModelScope.launchCatching(catchBlock = ::handleGameError, context = dispatchers.io()) {
            gameRepository.loadGame()
        }
    }
}
