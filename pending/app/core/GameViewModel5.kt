/*
 * Presenter for a game screen. On construction it subscribes to game events and sends any failure
 * in that flow to handleAppleFortuneError. Screen state lives in three MutableStateFlows: status,
 * view state and a message flag. Round handling dispatches commands through commandRunner and sets
 * the active view state. Failures are split: error codes outside a fixed list go to
 * handleGameError, while listed codes show a failed result and then call handleError. Both
 * handleError and reportFailure do nothing when the availability checker reports the game as
 * unavailable.
 */
package app.core

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow

class GameViewModel(
  val errorHandler: ErrorHandler,
  gameEventsProvider: GameEventsProvider,
  val navigator: Navigator,
  val availabilityChecker: GameAvailabilityChecker,
  val scopeHolder: ViewModelScopeHolder,
  val dispatchers: DispatcherProvider,
  val betRoundInteractor: BetRoundInteractor,
  val commandRunner: CoroutineRunner,
  val featureFlagUseCase: FeatureFlagUseCase,
  val activeGameLoader: ActiveGameLoader,
  val clock: Clock,
  val balanceSink: BalanceSink,
  val gameInputLock: GameInputLock,
  val paramsKeyDelegate: ParamsKeyDelegate,
  val channel: Channel2,
  val balanceProvider: ActiveBalanceProvider,
  val gameWrapper: Wrapper,
  val gameResourcesProvider: GameResourcesProvider,
  val queryResolver: QueryResolver,
) : BasePresenter() {
  var activeSession: kotlinx.coroutines.Job? = null
  var pendingSession: kotlinx.coroutines.Job? = null
  /**
   * showGameInProcess builds its view data from this token, whereas prepareGame resolves the value
   * from queryResolver.
   */
  var currentToken = ""

  /**
   * The screen starts in the DEFAULT status with no game view state and the message flag set to
   * true.
   */
  val gameStatus = MutableStateFlow(GameStatus.DEFAULT)
  val gameState = MutableStateFlow<Any>(NoGameViewState)
  val gameMessage = MutableStateFlow(true)

  init {
    val events = gameEventsProvider.events()
    val onEvent = GameEventBlock(this, null, 0)
    val eventsFlow = OnEachFlow(events, onEvent, 3)
    launchCatching(eventsFlow, viewModelScope, ::handleAppleFortuneError)
  }

  suspend fun playGame(round: GameRound) {
    // Input is unlocked before the bet sum and enabled-controls commands are dispatched; the
    // active game is then loaded.
    gameInputLock.setLocked(false)
    commandRunner.dispatch(BetSumCommand(round.betAmount))
    commandRunner.dispatch(ControlsEnabledCommand(true))
    activeGameLoader.load(true)
  }

  fun handleAppleFortuneError(e: Throwable) {
    // A throwable that is not a GameException yields a null code. Null is not in the list, so such
    // errors always go to handleGameError.
    val errorCode = (e as? GameException)?.errorCode
    val unimportantErrors = listOf(
      GameErrorCode.GameEndWithError,
      GameErrorCode.SmthWentWrong,
      GameErrorCode.GameError,
      GameErrorCode.NotCorrectBetSum,
    )
    if (errorCode !in unimportantErrors) {
      handleGameError(e)
    } else {
      showResult(FailedGameResult)
      handleError()
    }
  }

  suspend fun showGameInProcess(round: GameRound) {
    // reportFailure only launches a coroutine, so the reset command and state changes below do not
    // wait for it.
    reportFailure()
    commandRunner.dispatch(ResetGameCommand)
    gameState.value = ActiveGameViewState(GameViewData(currentToken, round))
    gameStatus.value = GameStatus.GAME_IN_PROCESS
  }

  suspend fun prepareGame() {
    val round = gameWrapper.currentRound()
    gameState.value = ActiveGameViewState(GameViewData(queryResolver.resolveQuery(), round))
    gameStatus.value = GameStatus.GAME_IN_PROCESS
  }

  suspend fun sendDelayedBet(round: GameRound) {
    // After a 500 ms pause, dispatches Params built from the round's ids, a fixed false flag, 0.0,
    // and the active balance's currency id.
    delay(500L)
    commandRunner.dispatch(
      Params(
        round.requestId,
        round.portfolioId,
        false,
        round.bonusId,
        0.0,
        balanceProvider.getActiveBalance().currencyId,
        round.clientRequestUuid,
      ),
    )
  }

  /**
   * Runs on the io dispatcher; failures go to ShowResultErrorHandler rather than the game error
   * path.
   */
  fun showResult(result: GameResultState) {
    launchSafe(
      viewModelScope,
      ShowResultErrorHandler,
      null,
      dispatchers.io,
      SharedSuspendBlock(this, result, null, 27)
    )
  }

  fun handleError() {
    if (!availabilityChecker.isAvailable()) return
    launchSafe(
      viewModelScope,
      SharedErrorHandler(this, 27),
      null,
      dispatchers.default,
      SharedSuspendBlock(this, null, 28)
    )
  }

  fun reportFailure() {
    if (!availabilityChecker.isAvailable()) return
    launchSafe(
      viewModelScope,
      ::handleAppleFortuneError,
      null,
      dispatchers.default,
      FailureReportBlock(this, null, 0)
    )
  }

  fun handleGameError(e: Throwable) {
    launchSafe(
      viewModelScope,
      GameErrorLogHandler,
      null,
      dispatchers.io,
      SharedSuspendBlock(this, e, null, 29)
    )
  }

  /**
   * Failures inside GameErrorBlock feed back into handleGameError, which launches its own logging
   * coroutine on io.
   */
  fun showGameError() {
    launchSafe(
      viewModelScope,
      ::handleGameError,
      null,
      dispatchers.default,
      GameErrorBlock(this, null, 1)
    )
  }
}
